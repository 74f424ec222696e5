package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

public class UriSource extends DocumentFile {

    public Uri uri;
    public Context context;

    public UriSource(DocumentFile documentFile, Context context, Uri uri) {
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
