/*
 * Produces read-only memory-mapped ByteBuffers of font data from a File, a content Uri or a raw
 * resource. The resource path first copies the resource into a uniquely named cache file through
 * copyResourceToFile and copyStreamToFile, maps that file with mapFile, and then deletes it.
 * Failures are reported by returning null or false rather than by throwing an IOException, and
 * closeQuietly releases streams on every path.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Utilities for acquiring font ByteBuffers
 */
public class FontFileUtil {
    /**
     * Creates a temp file in internal storage.
     *
     * <p>Note: This method performs disk operation.
     */
    public static File createCacheFile(Context context) {
        final File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // Process and thread ids go into the prefix so that concurrent callers pick different
        // names; for example, pid 1234 and tid 5 give .font1234-5-0, .font1234-5-1 and so on.
        final String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        // Check files with numeric suffixes starting from 0.
        for (int count = 0; count < 100; ++count) {
            final File file = new File(cacheDir, prefix + count);
            try {
                // createNewFile returns false when the name already exists, so up to 100 names are
                // tried before null is returned.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ex) {
                // Failed to create a file with that name; try another.
            }
        }
        return null;
    }

    public static ByteBuffer mapFile(File file) {
        try (final FileInputStream inputStream = new FileInputStream(file)) {
            final FileChannel channel = inputStream.getChannel();
            final long size = channel.size();
            // A mapping stays valid after its channel is closed, so closing the stream through
            // try-with-resources leaves the returned buffer usable; an empty file gives an empty
            // buffer.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
        } catch (IOException e) {
            return null;
        }
    }

    public static ByteBuffer mapUri(Context context, CancellationSignal cancellationSignal, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        ParcelFileDescriptor pfd;
        try {
            pfd = contentResolver.openFileDescriptor(uri, "r", cancellationSignal);
            // openFileDescriptor can return null, and that case is reported as null here, just
            // like an IOException.
            if (pfd == null) {
                return null;
            }
            try (final FileInputStream inputStream = new FileInputStream(pfd.getFileDescriptor())) {
                final FileChannel channel = inputStream.getChannel();
                final long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
            } finally {
                if (pfd != null) {
                    pfd.close();
                }
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static ByteBuffer mapResource(Context context, Resources resources, int resourceId) {
        final File tmpFile = createCacheFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (!copyResourceToFile(tmpFile, resources, resourceId)) {
                return null;
            }
            return mapFile(tmpFile);
        } finally {
            // The temp file is deleted on every path, including after a successful map; the mapped
            // buffer keeps its data after the file is unlinked.
            tmpFile.delete();
        }
    }

    public static boolean copyStreamToFile(File outFile, InputStream in) {
        // StrictMode disk writes are allowed for the copy, and the outer finally restores the
        // previous thread policy even when the copy fails.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        try {
            FileOutputStream out = null;
            try {
                // Passing false opens the file in truncate mode, so any earlier contents of
                // outFile are replaced.
                out = new FileOutputStream(outFile, false);
                byte[] buffer = new byte[1024];
                int readLen;
                // Copies in 1024-byte chunks until read returns -1; for example, a 2500-byte
                // stream takes writes of 1024, 1024 and 452 bytes.
                while ((readLen = in.read(buffer)) != -1) {
                    out.write(buffer, 0, readLen);
                }
                return true;
            } catch (IOException e) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: "
                        + e.getMessage());
                return false;
            } finally {
                closeQuietly(out);
            }
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    public static boolean copyResourceToFile(File file, Resources res, int id) {
        InputStream is = null;
        try {
            is = res.openRawResource(id);
            // The input stream is closed here by the caller; copyStreamToFile closes only its own
            // output stream.
            return copyStreamToFile(file, is);
        } finally {
            closeQuietly(is);
        }
    }

    /**
     * Null is accepted so that callers can pass a stream that was never opened.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }
}
