package unnamed;

/**
 * A step of the visualizer pairing, run on the PairingStateMachine's thread.
 */
public interface PairingTask {
    void run() throws Exception;
}
