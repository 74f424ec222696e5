/*
 * Checks through the PackageManager whether a package is installed, with a shortcut for one fixed
 * package name.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageUtils {

    public static boolean isLinkedInAppInstalled(Context context) {
        return isPackageInstalled(context, "com.linkedin.android");
    }

    // Only counts the package when its version code is at least 123.
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return info.versionCode >= 123;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed yields false rather than an error.
            return false;
        }
    }
}
