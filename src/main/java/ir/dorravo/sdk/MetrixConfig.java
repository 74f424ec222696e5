package ir.dorravo.sdk;

import android.app.Application;

/**
 * What Metrix.onCreate needs to start: the application whose activities are followed, and the app
 * id that names this app's store on the device.
 */
public class MetrixConfig {
    public final Application application;
    public final String appId;

    public MetrixConfig(Application application, String appId) {
        this.application = application;
        this.appId = appId;
    }

    public Application getApplication() {
        return this.application;
    }

    public String getAppId() {
        return this.appId;
    }
}
