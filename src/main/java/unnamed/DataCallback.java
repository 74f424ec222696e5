package unnamed;

/**
 * Single-method callback that receives one MenuItem2 per call.
 */
public interface DataCallback {
    void onData(MenuItem2 item2);
}
