/*
 * Picks a storage directory and an unused timestamped file, then writes a fetched image into it,
 * either as a byte copy or as a downscaled re-encode, and carries EXIF tags over to JPEG outputs.
 * processImage is the main path. The strategy in storageSettings chooses between copying and
 * resampling, and a null from decodeSampledBitmap sends the work down the copy path. Directory
 * choice runs from getNewFile through getStorageDir, to external storage or the app's files dir,
 * then to resolveUniqueFile. Copy and save failures are logged and rethrown unchecked, while EXIF
 * failures are only logged.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.miguelbcr.ui.rx_paparazzo2.entities.Config;
import com.miguelbcr.ui.rx_paparazzo2.entities.TargetUi;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.exceptions.Exceptions;

public final class ImageFileManager {
    /**
     * Tag passed to every Log call in this class.
     */
    public static final String logTag = "g54";
    public final TargetUi contextProvider;
    /**
     * Supplies the internal-storage flag, the directory name for new files and the strategy read
     * by processImage.
     */
    public final Config storageSettings;

    public ImageFileManager(TargetUi contextProvider, Config storageSettings) {
        this.contextProvider = contextProvider;
        this.storageSettings = storageSettings;
    }

    /**
     * Retries with a fresh timestamp until the name is unused; names carry milliseconds, so a
     * retry differs once the clock advances. baseDir must be non-null, and the file is not
     * created.
     */
    public final File resolveUniqueFile(File baseDir, String fileName, String extension) {
        String newFileName = createTimestampedName(fileName, extension);
        File newFile = new File(baseDir.getAbsolutePath(), newFileName);

        while(newFile.exists()) {
            newFileName = createTimestampedName(fileName, extension);
            newFile = new File(baseDir.getAbsolutePath(), newFileName);
        }
        return newFile;
    }

    /**
     * Internal storage is used when configured or when the external dir cannot be made; the result
     * is null only if the internal dir cannot be created either.
     */
    public final File getStorageDir(String directoryType, String imageDirName) {
        File storageDir = storageSettings.useInternalStorage()
                ? null
                : this.getExternalFile(directoryType, imageDirName);
        if (storageDir == null) {
            storageDir = this.getInternalDir(imageDirName);
        }
        return storageDir;
    }

    /**
     * An empty imageDirName gives the files dir itself; a missing directory that mkdirs cannot
     * create gives null.
     */
    public final File getInternalDir(String imageDirName) {
        File imageDir = this.contextProvider.getContext().getFilesDir();
        if(!TextUtils.isEmpty(imageDirName)) {
            imageDir = new File(imageDir, imageDirName);
        }
        if(!imageDir.exists() && !imageDir.mkdirs()) {
            imageDir = null;
        }
        return imageDir;
    }

    public File getNewFile(String fileName, String extension) {
        String dirImageFile = this.storageSettings.getDirectoryName();
        // A null directory type makes getExternalFile use the root of external storage rather than
        // a typed public directory.
        File finalDir = this.getStorageDir((String) null, dirImageFile);
        return this.resolveUniqueFile(finalDir, fileName, extension);
    }

    public File getInternalFile(String dirName, String fileName) {
        File dirFile = new File(this.contextProvider.getContext().getFilesDir(), dirName);
        dirFile.mkdirs();
        return new File(dirFile, fileName);
    }

    public final File getExternalFile(String storageType, String dirImageFile) {
        File dir = null;
        // MEDIA_MOUNTED is the fully writable state; read-only or removed storage gives null.
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dir = storageType == null ? Environment.getExternalStorageDirectory() : Environment.getExternalStoragePublicDirectory(storageType);
            dir = new File(dir, dirImageFile);
            // A missing directory that mkdirs cannot create yields null, which makes getStorageDir
            // fall back to internal storage.
            if(!dir.exists() && !dir.mkdirs()) {
                dir = null;
            }
        }
        
        return dir;
    }

    public static String getFileName(String imagePath) {
        File file = new File(imagePath);
        return file.getName();
    }

    /**
     * The extension is lowercased before lookup, so "a.JPG" maps like "a.jpg"; unknown extensions
     * yield null.
     */
    public static String getMimeType(String uri) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }

    public String getExtension(String file) {
        return getExtensionWithDefault(file, "");
    }

    public String getExtensionWithDefault(String file, String defaultValue) {
        String extension = "";
        if(file != null) {
            // A dot at index 0 is not an extension, so ".nomedia" yields "".
            // "photo.JPG" yields "JPG", with case kept and no dot.
            int dotPos = file.lastIndexOf('.');
            if(dotPos > 0) {
                extension = file.substring(dotPos + 1);
            }
        }
        
        return TextUtils.isEmpty(extension) && !TextUtils.isEmpty(defaultValue) ? defaultValue : extension;
    }

    /**
     * A bounds-only decode reads the header without allocating pixels.
     */
    public static Size getImageSize(File newFile) {
        String filePath = newFile.getAbsolutePath();

        BitmapFactory.Options bo = new BitmapFactory.Options();
        bo.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, bo);

        return new Size(bo.outWidth, bo.outHeight);
    }

    public String createTimestampedName(String fileName, String orgExtension) {
        // English locale keeps the digits ASCII; the pattern runs date, then hours and minutes,
        // then seconds and milliseconds.
        String fileDate = (new SimpleDateFormat("yyyyMMdd_HHmm_ssSSS", new Locale("en"))).format(new Date());
        // A dot is added only when missing, so ("IMG_", "jpg") and ("IMG_", ".jpg") both give
        // "IMG_" plus the timestamp plus ".jpg"; an empty extension adds nothing.
        String extension = !TextUtils.isEmpty(orgExtension) && !orgExtension.startsWith(".") ? "." + orgExtension : orgExtension;
        return fileName + fileDate + extension;
    }

    public static String stripDirectory(String docId) {
        // "a/b/c.jpg" gives "c.jpg"; a string with no slash is returned whole.
        int index = docId.lastIndexOf("/");
        return index == -1 ? docId : docId.substring(index + 1);
    }

    /**
     * Returns the MIME subtype ("image/png" gives "png"), or the
     * path's extension when no type is known.
     */
    public String getExtensionFromUri(Uri imageUri) {
        // Content URIs get their type from the ContentResolver, others from the extension in the
        // URI string.
        String mimeType = resolveMimeType(contextProvider.getContext(), imageUri);
        if(TextUtils.isEmpty(mimeType)) {
            String path = imageUri.getLastPathSegment();
            return getExtension(path);
        } else {
            String[] splitMime = mimeType.split("/");
            return splitMime[1];
        }
    }

    /**
     * Bytes are copied first so copyExifTags has a file to write tags into.
     */
    public final void copyFileWithExif(File originalFile, File newFile, Size imageSize) {
        copyFile(originalFile, newFile);
        copyExifTags(originalFile, newFile, imageSize);
    }

    public FetchResult processImage(FetchResult fetchResult, File newFile, Size imageSize) {
        String mimeType;
        File originalFile = fetchResult.getFile();
        // A CopyStrategy always makes a byte copy; any other strategy tries to downscale toward
        // imageSize.
        if(!(this.storageSettings.getStrategy() instanceof CopyStrategy)) {
            Bitmap bitmap = this.decodeSampledBitmap(originalFile, imageSize.getWidth(), imageSize.getHeight());
            // Null means sample size 1 (no reduction needed) or a failed decode, so the original
            // is copied with its MIME type.
            if(bitmap == null) {
                copyFileWithExif(originalFile, newFile, imageSize);
                mimeType = fetchResult.getMimeType();
            } else {
                // The format follows the new file's name, not the source's type.
                Bitmap.CompressFormat compressFormat = this.getCompressFormat(newFile.getName());
                if(Bitmap.CompressFormat.JPEG == compressFormat) {
                    mimeType = "image/jpeg";
                } else {
                    // getCompressFormat yields only PNG or JPEG, so this guards the mapping.
                    if(Bitmap.CompressFormat.PNG != compressFormat) {
                        throw new IllegalStateException(String.format("Received unexpected compression format \'%s\'", new Object[]{compressFormat}));
                    }

                    mimeType = "image/png";
                }

                this.saveBitmap(bitmap, newFile, compressFormat);
                // Re-encoding drops the source's metadata, so tags are copied back onto the saved
                // file.
                this.copyExifTags(originalFile, newFile, imageSize);
            }
        } else {
            this.copyFileWithExif(originalFile, newFile, imageSize);
            mimeType = fetchResult.getMimeType();
        }

        return new FetchResult(fetchResult, newFile, true, mimeType);
    }

    public final Bitmap.CompressFormat getCompressFormat(String fullPath) {
        // A substring match on the lowercased extension: "PNG" gives PNG; "jpg", "webp" or no
        // extension give JPEG.
        return this.getExtension(fullPath).toLowerCase().contains("png")
                ? Bitmap.CompressFormat.PNG
                : Bitmap.CompressFormat.JPEG;
    }

    /**
     * Takes ownership of inputStream and closes it whether or not the copy succeeds.
     */
    public void copyStream(InputStream inputStream, File newFile) {
        OutputStream outputStream = null;

        try {
            outputStream = new FileOutputStream(newFile);
            byte[] buffer = new byte[1024];

            int bytesRead;
            // read returns -1 at end of stream, ending the loop; the 1 KB buffer keeps memory
            // fixed for any file size.
            while((bytesRead = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, bytesRead);
            }

            return;
        } catch (IOException e) {
            String message = String.format("Could not copy file to \'%s\'", new Object[]{newFile.getAbsolutePath()});
            Log.e(logTag, message, e);
            // Throws the IOException wrapped as unchecked; the finally block still closes both
            // streams first.
            Exceptions.propagate(e);
        } finally {
            try {
                if(inputStream != null) {
                    inputStream.close();
                }

                if(outputStream != null) {
                    outputStream.flush();
                    outputStream.close();
                }
            } catch (IOException ignored) {
                // closing errors are ignored
            }

        }
    }

    /**
     * A missing or unreadable source makes the FileInputStream constructor throw, which is logged
     * and rethrown; otherwise copyStream closes the stream.
     */
    public void copyFile(File originalFile, File newFile) {
        try {
            InputStream inputStream = new FileInputStream(originalFile);
            this.copyStream(inputStream, newFile);
        } catch (IOException e) {
            String message = String.format("Could not copy file to \'%s\'", new Object[]{newFile.getAbsolutePath()});
            Log.e(logTag, message, e);
            Exceptions.propagate(e);
        }

    }

    public final void saveBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat compressFormat) {
        FileOutputStream stream = null;

        try {
            stream = new FileOutputStream(file);
            // Quality 90 affects JPEG only; PNG is lossless and ignores it.
            bitmap.compress(compressFormat, 90, stream);
        } catch (Exception e) {
            String message = String.format("Could not save bitmap file to \'%s\'", new Object[]{file.getAbsolutePath()});
            Log.e(logTag, message, e);
            Exceptions.propagate(e);
        } finally {
            if(stream != null) {
                try {
                    stream.flush();
                    stream.close();
                } catch (IOException ignored) {
                    // closing errors are ignored
                }
            }

        }

    }

    /**
     * Writes only when the new path maps to JPEG; PNG outputs get no tags.
     */
    public final void copyExifTags(File originalFile, File newFile, Size imageSize) {
        try {
            String newPath = newFile.getAbsolutePath();
            String originalPath = originalFile.getAbsolutePath();
            Bitmap.CompressFormat newFormat = this.getCompressFormat(newPath);
            if(Bitmap.CompressFormat.JPEG == newFormat) {
                ExifInterface originalExif = new ExifInterface(originalPath);
                ExifInterface newExif = new ExifInterface(newPath);
                String[] exifTags = this.getExifTags();
                int tagCount = exifTags.length;

                // Only tags with a non-empty value on the source are set; others on the new file
                // stay as they are.
                for(int i = 0; i < tagCount; ++i) {
                    String tag = exifTags[i];
                    String value = originalExif.getAttribute(tag);
                    if(!TextUtils.isEmpty(value)) {
                        newExif.setAttribute(tag, value);
                    }
                }

                // Width and height come from the imageSize argument, not from the source's tags.
                newExif.setAttribute("ImageWidth", String.valueOf(imageSize.getWidth()));
                newExif.setAttribute("ImageLength", String.valueOf(imageSize.getHeight()));
                newExif.saveAttributes();
            }
        } catch (IOException e) {
            String message = String.format("Could not copy exif tags from \'%s\'", new Object[]{originalFile.getAbsolutePath()});
            Log.d(logTag, message, e);
        }

    }

    /**
     * Sample size 1 would decode at full size, so null is returned and callers copy the file
     * instead.
     */
    public final Bitmap decodeSampledBitmap(File imagePath, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = this.getSampledOptions(imagePath, reqWidth, reqHeight);
        if(options.inSampleSize == 1) {
            return null;
        } else {
            // The pixel pass shrinks each side by about inSampleSize; Android may round it down to
            // a power of two.
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(imagePath.getAbsolutePath(), options);
        }
    }

    /**
     * Decodes bounds first to fill outWidth and outHeight; a non-positive requested side forces
     * sample size 1.
     */
    public final BitmapFactory.Options getSampledOptions(File imagePath, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath.getAbsolutePath(), options);
        if(reqWidth > 0 && reqHeight > 0) {
            options.inSampleSize = this.calculateInSampleSize(options, reqWidth, reqHeight);
        } else {
            options.inSampleSize = 1;
        }

        return options;
    }

    public boolean isImage(File file) {
        // Zero sizes make this a header-only decode; positive dimensions mean the file parsed as
        // an image.
        BitmapFactory.Options options = this.getSampledOptions(file, 0, 0);
        return options.outWidth > 0 && options.outHeight > 0;
    }

    /**
     * Both sizes are normalised so width is the shorter side, making orientation irrelevant.
     * Nothing is reduced unless the image is larger on some side. The start is the smaller rounded
     * side ratio, raised until sampled pixels fit within twice the target area. Example: 4000x3000
     * against 1000x800 becomes 3000x4000 against 800x1000; ratios 4 and round(3.75)=4 give 4, and
     * 12,000,000/16 = 750,000 is below 1,600,000, so 4 is returned.
     */
    public final int calculateInSampleSize(BitmapFactory.Options options, int desiredWidth, int desiredHeight) {
        Size desiredSize;
        Size imageSize = this.createSize(options.outWidth, options.outHeight);
        desiredSize = this.createSize(desiredWidth, desiredHeight);
        float imageWidth = (float)imageSize.getWidth();
        float imageHeight = (float)imageSize.getHeight();
        float desiredSideWidth = (float)desiredSize.getWidth();
        float desiredSideHeight = (float)desiredSize.getHeight();

        int inSampleSize = 1;
        int heightRatio;
        int widthRatio;
        if(imageHeight > desiredSideHeight || imageWidth > desiredSideWidth) {
            heightRatio = Math.round(imageHeight / desiredSideHeight);
            widthRatio = Math.round(imageWidth / desiredSideWidth);
            float totalPixels = imageWidth * imageHeight;
            float totalReqPixelsCap = desiredSideWidth * desiredSideHeight * 2.0F;

            inSampleSize = heightRatio >= widthRatio ? widthRatio : heightRatio;

            // Example: 3000x3000 against 500x3000 gives ratios 1 and 6, so the start is 1;
            // 9,000,000 exceeds the 3,000,000 cap, and 2 gives 2,250,000, so 2 is returned. A zero
            // start divides to infinity and is raised to 1.
            while(totalPixels / (float)(inSampleSize * inSampleSize) > totalReqPixelsCap) {
                ++inSampleSize;
            }
        }

        return inSampleSize;
    }

    /**
     * (4000, 3000) becomes width 3000, height 4000.
     */
    public final Size createSize(int width, int height) {
        return width < height ? new Size(width, height) : new Size(height, width);
    }

    /**
     * Source tags copied by copyExifTags; a new array is built on each call.
     */
    public final String[] getExifTags() {
        return new String[]{"DateTime", "ExposureTime", "Flash", "FocalLength", "GPSAltitude", "GPSAltitudeRef", "GPSDateStamp", "GPSLatitude", "GPSLatitudeRef", "GPSLongitude", "GPSLongitudeRef", "GPSProcessingMethod", "WhiteBalance", "Orientation", "Make", "GPSTimeStamp", "Model", "ISOSpeedRatings", "SubSecTime", "DateTimeDigitized", "SubSecTimeDigitized", "SubSecTimeOriginal", "MeteringMode", "FNumber"};
    }

    public static String resolveMimeType(Context context, Uri uri) {
        String type = null;
        String scheme = uri.getScheme();
        if("content".equals(scheme)) {
            ContentResolver cr = context.getContentResolver();
            type = cr.getType(uri);
        } else {
            type = getMimeType(uri.toString());
        }

        return type;
    }

}
