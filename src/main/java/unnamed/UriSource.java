package unnamed;

import android.content.Context;
import android.net.Uri;

public class UriSource extends u9 {

    public Uri uri;
    public Context context;

    public UriSource(u9 documentFile, Context context, Uri uri) {
        super(documentFile);
        this.context = context;
        this.uri = uri;
    }

    /**
     * Resolves the path from the URI on every call; nothing is cached.
     */
    @Override
    public String a() {
        return PathResolver.resolve(context, uri);
    }
}
