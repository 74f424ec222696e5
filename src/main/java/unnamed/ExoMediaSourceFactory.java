package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

public class ExoMediaSourceFactory extends MediaSourceFactoryBase {

    @Override
    public ck0 buildMediaSource(Context context, Uri sourceUri, String userAgent, Handler callbackHandler, lq0 errorListener) {
        // The source for sourceUri is built from the data source factory returned by
        // buildDataSourceFactory.
        rp0.a httpDataSourceFactory = this.buildDataSourceFactory(context, userAgent, errorListener);
        return new jm0.b(httpDataSourceFactory).a(sourceUri);
    }
}
