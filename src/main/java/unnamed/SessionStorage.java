package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Where the visualizer pairing keeps its state, and the installed app's id and version.
 */
public class SessionStorage {

    public SharedPreferences createStore(Context context) {
        return context.getSharedPreferences("com.briravik.prefs.pairing", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("deprecation")
    public AppInfo collect(Context context) {
        AppInfo.Builder builder = AppInfo.newBuilder().setApplicationId(context.getPackageName());
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info.versionName != null) {
                builder.setVersionName(info.versionName);
            }
            builder.setVersionCode(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed; without it only the id is kept.
        }
        return builder.build();
    }
}
