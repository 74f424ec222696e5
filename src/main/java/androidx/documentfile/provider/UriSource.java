/*
 * Wraps one content Uri as a document file, keeping the context and Uri in its own fields so
 * getName can ask the document provider for the display name on every call.
 */
package androidx.documentfile.provider;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

public class UriSource extends SingleDocumentFile {

    public Uri uri;
    public Context context;

    public UriSource(DocumentFile documentFile, Context context, Uri uri) {
        super(documentFile, context, uri);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public String getName() {
        return DocumentsContractApi19.getName(context, uri);
    }
}
