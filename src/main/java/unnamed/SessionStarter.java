package unnamed;

/**
 * Starts the analytics client once it is set up, so events sent before the first activity
 * start are recorded.
 */
public class SessionStarter {
    public final BriraVikClient heap;

    public SessionStarter(BriraVikClient heap) {
        this.heap = heap;
        heap.start();
    }
}
