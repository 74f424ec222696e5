package unnamed;

/**
 * What the visualizer pairing needs to know about the app.
 */
public interface PairingCallbacks {
    String getEnvId();

    DeviceInfo getDeviceInfo();
}
