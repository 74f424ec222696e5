/*
 * A headless fragment added once to an Activity that turns its own lifecycle callbacks into
 * Lifecycle events for that activity. injectReportFragment adds it under a fixed tag. Each
 * framework callback first tells the optional LifecycleCallbacks listener (create, start and
 * resume only) and then forwards the matching event through dispatch. dispatch tries a
 * LifecycleHolder activity first and otherwise a LifecycleOwner whose lifecycle is a
 * LifecycleRegistry.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

public class LifecycleReportFragment extends Fragment {
    public interface LifecycleCallbacks {
        void onCreate();
        void onStart();
        void onResume();
    }

    public static void injectReportFragment(Activity activity) {
        final FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup stops a second fragment from being added when the same activity is
        // injected again.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new LifecycleReportFragment(),
                    "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();

            // Running the commit at once attaches the fragment before this method returns, so a
            // repeated call already finds the tag.
            fragmentManager.executePendingTransactions();
        }
    }

    /**
     * Optional listener that only receives create, start and resume, and is cleared in onDestroy.
     */
    public LifecycleCallbacks callbacks;

    public final void dispatchCreate(LifecycleCallbacks callbacks) {
        if (callbacks != null) {
            callbacks.onCreate();
        }
    }
    public final void dispatchStart(LifecycleCallbacks callbacks) {
        if (callbacks != null) {
            callbacks.onStart();
        }
    }
    public final void dispatchResume(LifecycleCallbacks callbacks) {
        if (callbacks != null) {
            callbacks.onResume();
        }
    }

    /**
     * Create is reported once the host activity has been created, not from the fragment's own
     * onCreate.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dispatchCreate(this.callbacks);
        dispatch(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatchStart(this.callbacks);
        dispatch(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchResume(this.callbacks);
        dispatch(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatch(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatch(Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatch(Lifecycle.Event.ON_DESTROY);
        // Drops the listener after the final event, so the destroyed fragment keeps no reference
        // to it.
        this.callbacks = null;
    }

    public final void dispatch(Lifecycle.Event event) {
        Activity activity = getActivity();
        // A LifecycleHolder takes priority; after it gets the event, the owner check below is
        // skipped.
        if (activity instanceof LifecycleHolder) {
            LifecycleHolder lifecycle = (LifecycleHolder)activity;
            lifecycle.getLifecycle().handleLifecycleEvent(event);
            return;
        }

        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            // Only a LifecycleRegistry is driven directly. Other Lifecycle types, and activities
            // of neither kind, get no event from here.
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }
}
