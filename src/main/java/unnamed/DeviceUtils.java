package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

public final class DeviceUtils {

    /** The device's Android id; empty when the system gives none. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
