package ir.dorravo.sdk;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Reads the advertising id from Google Play services. Blocks, so it is called off the main thread
 * (InfoRequester). Without Play services the lookup throws, which InfoRequester reports as an
 * error.
 */
public class InfoProvider {

    public static AdInfo getAdInfo(Context context) throws Exception {
        AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
        if (info == null) {
            return null;
        }
        return new AdInfo(info.getId(), !info.isLimitAdTrackingEnabled());
    }
}
