/*
 * Relays the end of a view animation to fragment state handling. When the animation ends, it posts
 * a ResumeFragmentTask on the container's queue, and that task reads back the manager and fragment
 * held here. Start and repeat events are ignored.
 */
package androidx.fragment.app;

import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Listens for the animation to finish.
 */
public class FragmentAnimationListener implements Animation.AnimationListener {

    @NonNull
    public final FragmentManager fragmentManager;

    @NonNull
    public final Fragment fragment;

    @NonNull
    public final ViewGroup container;

    /**
     * The parameter order (manager, container, fragment) differs from the field order, so callers
     * must pass the container second.
     */
    public FragmentAnimationListener(
            @NonNull FragmentManager fragmentManager,
            @NonNull ViewGroup container,
            @NonNull Fragment fragment) {
        this.fragmentManager = fragmentManager;
        this.container = container;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Run the cleanup later on the container's message queue
        container.post(new ResumeFragmentTask(this));
    }
}
