package unnamed;

import android.app.Application;

/**
 * The env id the SDK was started with, the device it runs on and the application.
 */
public class EnvConfig implements PairingCallbacks {
    public final String envId;
    public final DeviceInfo deviceInfo;
    public final Application application;

    public EnvConfig(String envId, DeviceInfo deviceInfo, Application application) {
        this.envId = envId;
        this.deviceInfo = deviceInfo;
        this.application = application;
    }

    @Override
    public String getEnvId() {
        return envId;
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public Application getApplication() {
        return application;
    }
}
