// Stand-in for UXCam (screen recording, not served). Recording is not rebuilt: the calls are
// taken and the identity and properties kept in memory.
package com.uxcam;

import java.util.HashMap;
import java.util.Map;

public final class UXCam {

    private static String appKey;
    private static String userIdentity;
    private static final Map<String, String> userProperties = new HashMap<>();

    private UXCam() {
    }

    public static void startWithKey(String key) {
        appKey = key;
    }

    public static void setUserIdentity(String identity) {
        userIdentity = identity;
    }

    public static void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }
}
