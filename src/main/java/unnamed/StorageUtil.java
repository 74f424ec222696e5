package unnamed;

import android.content.Context;

import com.caldario.shaludeh.App;

import java.io.File;

/**
 * Where the image picker keeps its working files (the camera shot, the video, the resized
 * image): the app's own external files folder, or its internal files folder when no external
 * storage is mounted. The folder is created when missing.
 */
public final class StorageUtil {

    private StorageUtil() {
    }

    public static String getBaseDirectory() {
        Context context = App.getAppContext();
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
