package unnamed;

/**
 * A tracker that performs no work.
 */
public final class NoOpTracker implements Tracker {

}
