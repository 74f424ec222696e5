/*
 * Gathers a device snapshot into a DeviceInfo: Build fields, an SDK codename found by reflection,
 * the network operator name, the screen size class, display metrics from the injected provider and
 * app info from the SessionStorage. getDeviceInfo drives the other methods, and the codename,
 * carrier and metrics are set only when non-null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;

import java.lang.reflect.Field;

public class DeviceInfoManager {

  public final Context              context;
  public final SessionStorage       appInfo;
  public final DisplayMetricsProvider displayMetricsProvider;

  public DeviceInfoManager(Context context, DisplayMetricsProvider displayMetricsProvider, SessionStorage appInfo) {
    this.context = context;
    this.appInfo = appInfo;
    this.displayMetricsProvider = displayMetricsProvider;
  }

  public final String getCarrierName() {
    // Reads the network operator name through the telephony service of the held context.
    TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    return manager.getNetworkOperatorName();
  }

  public DeviceInfo getDeviceInfo() {
    DeviceInfo.Builder builder = DeviceInfo.newBuilder()
        .setBrand(Build.BRAND)
        .setManufacturer(Build.MANUFACTURER)
        .setModel(Build.MODEL)
        .setOsVersion(Build.VERSION.RELEASE)
        .setSdkInt(Build.VERSION.SDK_INT);
    // The lookup can fail or find no match; either way null leaves the codename unset.
    String sdkCodename = getSdkCodename();
    if (sdkCodename != null) {
      builder.setSdkCodename(sdkCodename);
    }


    // Carrier name, if any.
    String carrierName = getCarrierName();
    if (carrierName != null) {
      builder.setCarrier(carrierName);
    }

    // Screen size.
    builder.setScreenSize(getScreenSize());

    // Screen metrics.
    DisplayMetrics displayMetrics = getDisplayMetrics();
    // The provider may return null, in which case no size, dpi or density fields are set; width
    // and height are widened to long.
    if (displayMetrics != null) {
      Log.d("HeapDeviceInfoManager", "Setting device metrics");
      builder.setScreenWidth((long) displayMetrics.widthPixels);
      builder.setScreenHeight((long) displayMetrics.heightPixels);
      builder.setXdpi(displayMetrics.xdpi);
      builder.setYdpi(displayMetrics.ydpi);
      builder.setDensityDpi(displayMetrics.densityDpi);
      builder.setDensity(displayMetrics.density);
    }

    // App info.
    builder.setAppInfo(appInfo.collect(context));

    return builder.build();
  }

  public final DisplayMetrics getDisplayMetrics() {
    return displayMetricsProvider.getDisplayMetrics(context);
  }

  public final DeviceInfo.ScreenSize getScreenSize() {
    // The mask keeps the size bits of screenLayout: a layout value of 0x13 gives 3, which maps to
    // LARGE.
    int screenSize = context.getResources().getConfiguration().screenLayout &
        Configuration.SCREENLAYOUT_SIZE_MASK;
    switch (screenSize) {
      case Configuration.SCREENLAYOUT_SIZE_SMALL:
        return DeviceInfo.ScreenSize.SMALL;
      case Configuration.SCREENLAYOUT_SIZE_NORMAL:
        return DeviceInfo.ScreenSize.NORMAL;
      case Configuration.SCREENLAYOUT_SIZE_LARGE:
        return DeviceInfo.ScreenSize.LARGE;
      case Configuration.SCREENLAYOUT_SIZE_XLARGE:
        return DeviceInfo.ScreenSize.XLARGE;
      default:
        // A masked value of 0 counts as UNDEFINED only on API 17 and later; any other unmatched
        // value, and 0 on older APIs, falls through to UNKNOWN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && screenSize == 0) {
          return DeviceInfo.ScreenSize.UNDEFINED;
        }
    }
    return DeviceInfo.ScreenSize.UNKNOWN;
  }

  public final String getSdkCodename() {
    final int sdkInt = Build.VERSION.SDK_INT;
    try {
      // Scans the public fields of VERSION_CODES and returns the name of the first int constant
      // found equal to the running SDK level, so 21 gives LOLLIPOP.
      for (Field field : Build.VERSION_CODES.class.getFields()) {
        if (field.getType() == Integer.TYPE && sdkInt == field.getInt(null)) {
          return field.getName();
        }
      }
    } catch (Throwable t) {
      // Any reflection failure is logged and the method returns null instead of throwing.
      Log.w("HeapDeviceInfoManager", "Could not get SDK codename for SDK " + sdkInt, t);
    }
    return null;
  }
}
