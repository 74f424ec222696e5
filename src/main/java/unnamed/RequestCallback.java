package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;

/**
 * Notified of a request with its DataSource, and of a response with a GlideException.
 */
public interface RequestCallback {
    void onRequest(Resource<?> data, DataSource dataSource);

    void onResponse(GlideException exception);
}
