package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import rx_activity_result2.HolderActivity;
import rx_activity_result2.OnResult;

/**
 * Lets a screen pick images (or files) from the gallery or the device's documents. The picked
 * items are copied into the app's cache directory and delivered as one ImagePickerResult; a
 * cancelled pick is delivered with its result code and no files. App registers the file-provider
 * settings once through with(application).
 */
public final class ImagePickerRequest {

    public static Application application;
    public static String fileProviderAuthority = "";
    public static String fileProviderPath = "";

    public static Builder with(Object target) {
        return new Request(target);
    }

    public static Builder from(Object target) {
        return with(target);
    }

    public static Builder create(Object target) {
        return with(target);
    }

    public static Builder single(Object target) {
        return with(target);
    }

    public static Builder gallery(Object target) {
        Builder builder = with(target);
        builder.multiple = true;
        return builder;
    }

    public static Builder camera(Object target) {
        return with(target);
    }

    /**
     * A pick to make for one screen. Options and crop options are kept for the caller; the mime
     * types choose what can be picked (images unless set).
     */
    public static class Builder {
        public final Object target;
        public Object options;
        public Object cropOptions;
        public Object strategy;
        public String[] mimeTypes = {"image/*"};
        public boolean multiple;

        public Builder(Object target) {
            this.target = target;
            if (target instanceof Application) {
                application = (Application) target;
            }
        }

        /** The file provider authority used for shared files (set once by App). */
        public Builder setFirst(String authority) {
            fileProviderAuthority = authority;
            return this;
        }

        /** The file provider path under which picked copies are kept (set once by App). */
        public Builder setSecond(String path) {
            fileProviderPath = path;
            return this;
        }

        public Builder setOptions(Object options) {
            this.options = options;
            return this;
        }

        public Builder withOptions(Object options) {
            return setOptions(options);
        }

        public Builder setCropOptions(Object cropOptions) {
            this.cropOptions = cropOptions;
            return this;
        }

        public Builder setStrategy(Object strategy) {
            this.strategy = strategy;
            return this;
        }

        /** Mime types that may be picked, e.g. image/jpeg; several types allow several files. */
        public Builder setTypes(String... types) {
            if (types != null && types.length > 0) this.mimeTypes = types;
            this.multiple = true;
            return this;
        }

        public Builder setTypes(List<String> types) {
            return setTypes(types == null ? null : types.toArray(new String[0]));
        }

        public Observable<ImagePickerResult> pick() {
            return start(target, mimeTypes, multiple);
        }

        public Observable<ImagePickerResult.Multiple> pickImages() {
            multiple = true;
            return pick().cast(ImagePickerResult.Multiple.class);
        }

        public Observable<ImagePickerResult> fetch() {
            return pick();
        }

        public Observable<ImagePickerResult> build() {
            return pick();
        }

        public Observable<ImagePickerResult> asObservable() {
            return pick();
        }

    }

    public static class ImagePickerBuilder extends Builder {
        public ImagePickerBuilder(Object target) {
            super(target);
        }
    }

    public static class Request extends ImagePickerBuilder {
        public Request(Object target) {
            super(target);
        }
    }

    public static FragmentActivity activityOf(Object target) {
        if (target instanceof FragmentActivity) return (FragmentActivity) target;
        if (target instanceof Fragment) return ((Fragment) target).getActivity();
        return null;
    }

    public static Observable<ImagePickerResult> start(Object target, String[] mimeTypes, boolean multiple) {
        return Observable.<ImagePickerResult>create(emitter -> {
            FragmentActivity activity = activityOf(target);
            if (activity == null) {
                emitter.onError(new IllegalStateException("An image can only be picked for a FragmentActivity or Fragment"));
                return;
            }
            // The result-holder screen starts the picker and receives its result itself, so the
            // host screen need not hand its results on.
            rx_activity_result2.Request request = new rx_activity_result2.Request(pickIntent(mimeTypes, multiple));
            request.setOnResult(new OnResult() {
                @Override
                public void response(int requestCode, int resultCode, Intent data) {
                    List<FetchResult> files = new ArrayList<>();
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        for (Uri uri : urisOf(data)) {
                            FetchResult copy = copyToCache(activity, uri);
                            if (copy != null) files.add(copy);
                        }
                    }
                    emitter.onNext(multiple ? new ImagePickerResult.Multiple(target, resultCode, files) : new ImagePickerResult(target, resultCode, files));
                    emitter.onComplete();
                }

                @Override
                public void error(Throwable throwable) {
                    emitter.tryOnError(throwable);
                }
            });
            // Activities are started on the main thread; callers subscribe on io.
            new Handler(Looper.getMainLooper()).post(() -> {
                HolderActivity.setRequest(request);
                activity.startActivity(new Intent(activity, HolderActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
            });
        });
    }

    public static Intent pickIntent(String[] mimeTypes, boolean multiple) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeTypes.length == 1 ? mimeTypes[0] : "*/*");
        if (mimeTypes.length > 1) intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        return intent;
    }

    public static List<Uri> urisOf(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** Copies the picked item into the cache directory, keeping its name and mime type. */
    public static FetchResult copyToCache(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) name = cursor.getString(0);
            } catch (RuntimeException ignored) {
                // The provider has no display name; the last path segment is used instead.
            }
        }
        if (name == null) name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "picked";
        String mimeType = resolver.getType(uri);
        if (mimeType == null) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(name);
            mimeType = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        }
        // The default folder's name is the one that ImageLoaderUtils.imageUrl knows as local.
        File dir = new File(context.getCacheDir(), fileProviderPath == null || fileProviderPath.isEmpty() ? "RxPaparazzo" : fileProviderPath);
        if (!dir.exists() && !dir.mkdirs()) return null;
        File file = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = resolver.openInputStream(uri); FileOutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                file.delete();
                return null;
            }
            StreamUtils.copy(in, out);
        } catch (Exception e) {
            Logger.logWarning("ImagePickerRequest", "could not copy " + uri + ": " + e.getMessage());
            file.delete();
            return null;
        }
        return new FetchResult(file, true, name, mimeType);
    }
}
