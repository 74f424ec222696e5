/*
 * Copies the item a Uri points at into a new local file and describes that file in a FetchResult.
 * createTask wraps the work in an Observable. Content-scheme Uris are read through the
 * ContentResolver in loadFromContentUri, and every other scheme is fetched as a URL in
 * loadFromNetwork. Both paths first work out the MIME type, a display name and an extension, then
 * copy the stream through ImageFileManager. They then pass the file to buildResult, which merges
 * it with the FetchResult given to withUri.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;

import androidx.documentfile.provider.DocumentFile;

import com.miguelbcr.ui.rx_paparazzo2.entities.Config;
import com.miguelbcr.ui.rx_paparazzo2.entities.TargetUi;
import com.miguelbcr.ui.rx_paparazzo2.interactors.UseCase;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

/**
 * Copies the content at uri into a new "DOWNLOAD-" file on the io scheduler and emits a
 * FetchResult. withUri must be called before react, because uri is read on subscription.
 */
public final class FileUriFetcher extends UseCase<FetchResult> {

    public final TargetUi context;
    public final ImageFileManager fileHelper;
    /**
     * Set by withUri and read only when the Observable is subscribed, so a later withUri call
     * changes what an already-built Observable fetches.
     */
    public Uri uri;
    public FetchResult response;

    public FileUriFetcher(TargetUi context, Config config, ImageFileManager fileHelper) {
        super();
        this.context = context;
        this.fileHelper = fileHelper;
    }

    public Observable<FetchResult> react() {
        return createTask();
    }

    public FileUriFetcher withUri(Uri uri, FetchResult result) {
        this.uri = uri;
        this.response = result;
        return this;
    }

    public final Observable<FetchResult> createTask() {
        return Observable.create(new ObservableOnSubscribe<FetchResult>() {
            @Override
            public void subscribe(ObservableEmitter<FetchResult> emitter) throws Exception {
                // Does no work when the subscriber has already disposed before the task starts.
                if (emitter.isDisposed()) {
                    return;
                }
                try {
                    FetchResult result;
                    if ("content".equalsIgnoreCase(uri.getScheme())) {
                        result = loadFromContentUri();
                    } else {
                        result = loadFromNetwork();
                    }
                    emitter.onNext(result);
                    emitter.onComplete();
                } catch (FileNotFoundException e) {
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    public final FetchResult loadFromContentUri() throws FileNotFoundException {
        String mimeType = ImageFileManager.resolveMimeType(context.getContext(), uri);
        String sourceName = resolveFileName(uri);
        String ext = fileHelper.getExtensionFromUri(uri);
        File file = fileHelper.getNewFile("DOWNLOAD-", ext);
        InputStream is = context.getContext().getContentResolver().openInputStream(uri);
        fileHelper.copyStream(is, file);
        return buildResult(mimeType, sourceName, file);
    }

    public final FetchResult loadFromNetwork() throws Exception {
        String mimeType = ImageFileManager.resolveMimeType(context.getContext(), uri);
        String sourceName = resolveFileName(uri);
        String ext = fileHelper.getExtensionFromUri(uri);

        File file = fileHelper.getNewFile("DOWNLOAD-", ext);

        URL url = new URL(uri.toString());
        ((URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection())).connect();
        InputStream inputStream = FirebasePerfUrlConnection.openStream(url);
        BufferedInputStream is = new BufferedInputStream(inputStream);

        fileHelper.copyStream(is, file);

        return buildResult(mimeType, sourceName, file);
    }

    public final FetchResult buildResult(String mimeType, String sourceName, File file) {
        // With no earlier result, or one without a name, a fresh FetchResult uses the name and
        // MIME type worked out here.
        if (response == null || response.getName() == null) {
            return new FetchResult(file, true, sourceName, mimeType);
        }
        final String responseType = response.getMimeType();
        // A MIME type already on the earlier result wins: an earlier image/png and a worked-out
        // image/jpeg give image/png.
        final String resultType = responseType != null ? responseType : mimeType;
        return FetchResult.copyWith(this.response, file, true, resultType);
    }

    public final String resolveFileName(Uri uri) {
        String name;
        // DocumentFile is used only from KitKat on; a missing document or name falls through to
        // the path-segment fallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            DocumentFile documentFile = DocumentFile.fromSingleUri(context.getContext(), uri);
            if (documentFile != null) {
                name = documentFile.getName();
                if (name != null) {
                    return ImageFileManager.stripDirectory(name);
                }
            }
        }
        // Fallback: the last path segment stripped to letters, digits and spaces, then "." and
        // getExtensionFromUri(uri). For example, "my-photo(1)" with "jpg" gives "myphoto1.jpg".
        return uri.getLastPathSegment().replaceAll("[^A-Za-z0-9 ]", "") + "." + fileHelper.getExtensionFromUri(uri);
    }
}
