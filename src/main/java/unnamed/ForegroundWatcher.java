package unnamed;

/**
 * Starts the analytics client when the app comes to the foreground, running the foreground task
 * (the package change report) each time, and stops it in the background.
 */
public class ForegroundWatcher implements StartStopListener {
    public final BriraVikClient heap;
    public final Task foregroundTask;

    public ForegroundWatcher(BriraVikClient heap, Task foregroundTask) {
        this.heap = heap;
        this.foregroundTask = foregroundTask;
    }

    @Override
    public void onStart() {
        heap.start();
        foregroundTask.run();
    }

    @Override
    public void onStop() {
        heap.stop();
    }
}
