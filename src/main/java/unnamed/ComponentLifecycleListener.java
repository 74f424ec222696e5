/*
 * Callbacks for a component's start, stop and destroy steps.
 */
package unnamed;

public interface ComponentLifecycleListener {

    void onStart();

    void onStop();

    void onDestroy();

}
