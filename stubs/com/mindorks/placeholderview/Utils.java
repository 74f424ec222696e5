// Stand-in for placeholderview's Utils (not served): the device's screen size in pixels.
package com.mindorks.placeholderview;

import android.content.Context;

public class Utils {

    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDeviceHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
