package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

/**
 * A class that wraps App Ops related methods.
 */
public final class AppOpsUtils {

  /**
   * Returns the app op name associated with the given permission.
   *
   * @param permission
   *     The permission for which the app op name should be returned.
   * @return The app op name associated with the permission, or {@code null} before Android M.
   */
  public static String permissionToAppOp(String permission) {
    // Android M was the first version of Android that supported runtime permissions.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // Returns null for a permission that has no matching app op.
      return AppOpsManager.permissionToOp(permission);
    } else {
      return null;
    }
  }

  /**
   * Returns the status of the given app op name for the given application package.
   *
   * @param context
   *     The context.
   * @param op
   *     The app op name
   * @param packageName
   *     Package name of the relevant application whose status should be returned.
   * @return the status of the given app op name for the given application package.
   */
  public static int noteProxyOp(Context context, String op, String packageName) {
    // Android M was the first version of Android that supported runtime permissions.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // getSystemService(Class) needs API 23, which the M check guarantees.
      AppOpsManager mgr = context.getSystemService(AppOpsManager.class);
      // Notes the op on behalf of packageName. The NoThrow variant returns an error mode instead
      // of throwing a SecurityException.
      return mgr.noteProxyOpNoThrow(op, packageName);
    } else {
      // Before M the operation is reported as ignored.
      return 1;
    }
  }

}
