/*
 * Runs once after a fragment's animation ends: it clears the fragment's animating-away marker and
 * moves the fragment to the state it recorded for after the animation.
 */
package androidx.fragment.app;

import androidx.annotation.NonNull;

/**
 * Moves the fragment to its post-animation state once its animation has ended.
 */
public class ResumeFragmentTask implements Runnable {

    public final FragmentAnimationListener listener;

    public ResumeFragmentTask(@NonNull FragmentAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // If the marker is already null, the task does nothing, so the state move happens at most
        // once per marker.
        if (listener.fragment.getAnimatingAway() != null) {
            listener.fragment.setAnimatingAway(null);
            listener.fragmentManager.moveToState(listener.fragment,
                    listener.fragment.getStateAfterAnimating());
        }
    }
}
