// Stand-in for RxPaparazzo (library not served): picks one or several images from the gallery as
// an Observable. Each picked image is copied into the app's cache; with crop options it is then
// cropped through the uCrop stand-in (at the options' aspect ratio) and scaled down to their max
// bitmap and result sizes, in their compression format. Activity results go through the
// RxActivityResult stand-in's HolderActivity. A cancelled pick or crop gives RESULT_CANCELED and
// no data.
package com.miguelbcr.ui.rx_paparazzo2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx_activity_result2.HolderActivity;
import rx_activity_result2.OnResult;
import rx_activity_result2.Request;
import rx_activity_result2.Result;

public final class RxPaparazzo {

    private static final String FOLDER = "RxPaparazzo";

    private RxPaparazzo() {
    }

    public static <T extends Activity> SingleSelectionBuilder<T> single(T activity) {
        return new SingleSelectionBuilder<>(activity);
    }

    public static <T extends Activity> MultipleSelectionBuilder<T> multiple(T activity) {
        return new MultipleSelectionBuilder<>(activity);
    }

    public abstract static class Builder<T extends Activity, B extends Builder<T, B>> {
        final T ui;
        UCrop.Options options;

        Builder(T ui) {
            this.ui = ui;
        }

        @SuppressWarnings("unchecked")
        public B crop(UCrop.Options options) {
            this.options = options;
            return (B) this;
        }
    }

    public static final class SingleSelectionBuilder<T extends Activity> extends Builder<T, SingleSelectionBuilder<T>> {
        SingleSelectionBuilder(T ui) {
            super(ui);
        }

        public Observable<Response<T, FileData>> usingGallery() {
            return pick(ui, galleryIntent(false), options).map(picked -> new Response<>(ui,
                    picked.isEmpty() ? null : picked.get(0),
                    picked.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK));
        }
    }

    public static final class MultipleSelectionBuilder<T extends Activity> extends Builder<T, MultipleSelectionBuilder<T>> {
        MultipleSelectionBuilder(T ui) {
            super(ui);
        }

        public Observable<Response<T, List<FileData>>> usingGallery() {
            return pick(ui, galleryIntent(true), options).map(picked -> new Response<>(ui,
                    picked.isEmpty() ? null : picked,
                    picked.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK));
        }
    }

    static Intent galleryIntent(boolean multiple) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        return intent;
    }

    /** Starts the intent through HolderActivity and emits its result once. */
    static Observable<Result<Activity>> startForResult(Activity activity, Intent intent) {
        return Observable.create(emitter -> {
            Request request = new Request(intent);
            request.setOnResult(new OnResult() {
                @Override
                public void response(int requestCode, int resultCode, Intent data) {
                    emitter.onNext(new Result<>(activity, requestCode, resultCode, data));
                    emitter.onComplete();
                }

                @Override
                public void error(Throwable throwable) {
                    emitter.onError(throwable);
                }
            });
            HolderActivity.setRequest(request);
            activity.startActivity(new Intent(activity, HolderActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
        });
    }

    /** The picked (and cropped) files; empty when the pick or every crop was cancelled. */
    static Observable<List<FileData>> pick(Activity ui, Intent intent, UCrop.Options options) {
        return startForResult(ui, intent)
                .observeOn(Schedulers.io())
                .flatMap(result -> {
                    if (result.resultCode() != Activity.RESULT_OK || result.data() == null) {
                        return Observable.just(Collections.<FileData>emptyList());
                    }
                    List<FileData> files = new ArrayList<>();
                    for (Uri uri : urisOf(result.data())) files.add(copyToCache(ui, uri));
                    if (options == null) return Observable.just(files);
                    return Observable.fromIterable(files)
                            .concatMap(file -> crop(ui, file, options))
                            .toList().toObservable();
                });
    }

    static List<Uri> urisOf(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    static FileData copyToCache(Activity context, Uri uri) throws Exception {
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) name = cursor.getString(0);
        } catch (Exception ignored) {
            // Not every provider answers the query; the Uri's last segment names the file then.
        }
        if (name == null) name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "image";
        String mimeType = resolver.getType(uri);
        if (mimeType == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(name);
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        File folder = new File(context.getCacheDir(), FOLDER);
        folder.mkdirs();
        File file = new File(folder, System.currentTimeMillis() + "_" + name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) out.write(buffer, 0, read);
        }
        return new FileData(file, name, mimeType, name);
    }

    /** Crops one file; emits the cropped file, or nothing when the crop was cancelled. */
    static Observable<FileData> crop(Activity ui, FileData source, UCrop.Options options) {
        Bundle bundle = options.getOptionBundle();
        Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(
                bundle.getString(UCrop.EXTRA_COMPRESSION_FORMAT_NAME, Bitmap.CompressFormat.JPEG.name()));
        String extension = format == Bitmap.CompressFormat.PNG ? "png" : format == Bitmap.CompressFormat.JPEG ? "jpg" : "webp";
        File output = new File(source.getFile().getParentFile(), "cropped_" + System.currentTimeMillis() + "." + extension);
        Intent intent = UCrop.of(Uri.fromFile(source.getFile()), Uri.fromFile(output)).withOptions(options).getIntent(ui);
        return startForResult(ui, intent)
                .observeOn(Schedulers.io())
                .flatMap(result -> {
                    if (result.resultCode() != Activity.RESULT_OK) return Observable.<FileData>empty();
                    scaleDown(output, bundle.getInt(UCrop.EXTRA_MAX_BITMAP_SIZE, 0),
                            bundle.getInt(UCrop.EXTRA_MAX_SIZE_X, 0), bundle.getInt(UCrop.EXTRA_MAX_SIZE_Y, 0), format);
                    String mimeType = "image/" + (extension.equals("jpg") ? "jpeg" : extension);
                    return Observable.just(new FileData(output, source.getFilename(), mimeType, source.getTitle()));
                });
    }

    /**
     * Rewrites the image in the given format, scaled down so that its longer side is at most
     * maxSize and it fits in maxWidth x maxHeight (0 = no limit).
     */
    static void scaleDown(File file, int maxSize, int maxWidth, int maxHeight, Bitmap.CompressFormat format) throws Exception {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) return;
        float scale = 1f;
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (maxSize > 0 && longer > maxSize) scale = Math.min(scale, (float) maxSize / longer);
        if (maxWidth > 0 && bitmap.getWidth() > maxWidth) scale = Math.min(scale, (float) maxWidth / bitmap.getWidth());
        if (maxHeight > 0 && bitmap.getHeight() > maxHeight) scale = Math.min(scale, (float) maxHeight / bitmap.getHeight());
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
        }
    }
}
