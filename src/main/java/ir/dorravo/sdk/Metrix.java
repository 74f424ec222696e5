package ir.dorravo.sdk;

/**
 * Entry point of the SDK. onCreate is called from Application.onCreate; the SDK is set up once
 * per application, and a repeated call for the same application is ignored.
 */
public class Metrix {
    public static SdkContext sdkContext;

    public static synchronized void onCreate(MetrixConfig metrixConfig) {
        if (sdkContext != null && sdkContext.getApplication() == metrixConfig.getApplication()) {
            return;
        }
        sdkContext = new SdkContext(metrixConfig);
        metrixConfig.getApplication().registerActivityLifecycleCallbacks(new ActivityCallbacks(sdkContext));
    }

    /**
     * Null until onCreate has run.
     */
    public static SdkContext getSdkContext() {
        return sdkContext;
    }
}
