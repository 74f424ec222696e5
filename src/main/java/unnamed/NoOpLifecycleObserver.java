package unnamed;

/**
 * Implements every lifecycle hook as empty, for callers that need none.
 */
public class NoOpLifecycleObserver implements LifecycleHooks {

    @Override
    public void onStart() {
        // no-op
    }

    @Override
    public void onStop() {
        // no-op
    }

    @Override
    public void onDestroy() {
        // no-op
    }
}
