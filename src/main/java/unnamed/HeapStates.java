package unnamed;

/**
 * The shared HeapState instances.
 */
public class HeapStates {
    /**
     * The live state every part of the SDK reads.
     */
    public static final HeapState INITIAL_STATE = new HeapState();

    public static final HeapState INITIAL = INITIAL_STATE;

    /**
     * An init callback that does nothing.
     */
    public static final HeapState NOOP = new HeapState() {
        @Override
        public void onInitialized() {
        }
    };
}
