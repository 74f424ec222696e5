/*
 * Routes an owner's lifecycle, saved-state, multi-window, picture-in-picture, configuration, menu
 * and view-inflation events into the fragment manager held by a FragmentHostCallback. Each method
 * reads host.mFragmentManager at call time rather than caching it, so the manager seen is whatever
 * the host holds at that moment. attachHost gives the manager its host through attachController.
 * Saved state flows out through saveAllState and back in through restoreSaveState.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.util.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Forwards lifecycle, state and menu calls to the fragment manager of a {@link FragmentHostCallback}.
 */
public class FragmentHostController {
    /**
     * Every dispatch method forwards to host.mFragmentManager and returns its result unchanged. This class keeps
     * no state of its own.
     */
    public final FragmentHostCallback<?> host;

    /**
     * createHost calls Preconditions.checkNotNull before constructing the controller. The public constructor skips that
     * call.
     */
    public static FragmentHostController createHost(FragmentHostCallback<?> callbacks) {
        // A null callbacks fails here with a NullPointerException carrying this message, instead
        // of later at the first host.mFragmentManager access.
        Preconditions.checkNotNull(callbacks, "callbacks == null");
        return new FragmentHostController(callbacks);
    }

    /**
     * A null host is stored as given and only fails with a NullPointerException when a method
     * first reads host.mFragmentManager.
     */
    public FragmentHostController(FragmentHostCallback<?> host) {
        this.host = host;
    }

    public void dispatchAttach() {
        // Attach and detach set the manager's state directly through moveToState rather than a
        // dedicated dispatch method; dispatchDetach drops it back to Fragment.INITIALIZING.
        host.mFragmentManager.moveToState(Fragment.ATTACHED, false);
    }

    public void dispatchDetach() {
        host.mFragmentManager.moveToState(Fragment.INITIALIZING, false);
    }

    public void dispatchCreate() {
        host.mFragmentManager.dispatchCreate();
    }

    public Parcelable saveAllState() {
        // The returned Parcelable is the value restoreSaveState takes back.
        return host.mFragmentManager.saveAllState();
    }

    public void restoreSaveState(Parcelable state) {
        // The restore reaches the manager only when the host also implements ViewModelStoreOwner;
        // otherwise it throws IllegalStateException and the manager is left untouched.
        if (host instanceof ViewModelStoreOwner) {
            host.mFragmentManager.restoreSaveState(state);
        } else {
            throw new IllegalStateException(
                    "Your FragmentHostCallback must implement ViewModelStoreOwner to call restoreSaveState(). Call restoreAllState()  if you're still using retainNestedNonConfig().");
        }
    }

    public void dispatchStart() {
        host.mFragmentManager.dispatchStart();
    }

    public void dispatchResume() {
        host.mFragmentManager.dispatchResume();
    }

    public void dispatchStop() {
        host.mFragmentManager.dispatchStop();
    }

    public void dispatchPause() {
        host.mFragmentManager.dispatchPause();
    }

    public boolean executePendingActions() {
        // Runs the manager's queued fragment actions now and returns its boolean result unchanged.
        return host.mFragmentManager.execPendingActions(true);
    }

    public void dispatchDestroyView() {
        host.mFragmentManager.dispatchDestroyView();
    }

    public void dispatchDestroy() {
        host.mFragmentManager.dispatchDestroy();
    }

    public void dispatchMultiWindowModeChanged(boolean isInMultiWindowMode) {
        host.mFragmentManager.dispatchMultiWindowModeChanged(isInMultiWindowMode);
    }

    public void dispatchPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        host.mFragmentManager.dispatchPictureInPictureModeChanged(isInPictureInPictureMode);
    }

    public void dispatchConfigurationChanged(Configuration configuration) {
        host.mFragmentManager.dispatchConfigurationChanged(configuration);
    }

    /**
     * Each menu method returns the manager's boolean as is; this class adds no handling of its
     * own.
     */
    public boolean dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        return host.mFragmentManager.dispatchCreateOptionsMenu(menu, inflater);
    }

    public boolean dispatchPrepareOptionsMenu(Menu menu) {
        return host.mFragmentManager.dispatchPrepareOptionsMenu(menu);
    }

    public boolean dispatchOptionsItemSelected(MenuItem item) {
        return host.mFragmentManager.dispatchOptionsItemSelected(item);
    }

    public boolean dispatchContextItemSelected(MenuItem item) {
        return host.mFragmentManager.dispatchContextItemSelected(item);
    }

    public void dispatchOptionsMenuClosed(Menu menu) {
        host.mFragmentManager.dispatchOptionsMenuClosed(menu);
    }

    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // The manager's layout inflater factory is fetched again on every call rather than stored
        // here.
        return host.mFragmentManager.getLayoutInflaterFactory().onCreateView(parent, name, context, attrs);
    }

    /**
     * Looks up a hosted Fragment by its `who` identifier.
     */
    public Fragment findFragmentByWho(String who) {
        return host.mFragmentManager.findFragmentByWho(who);
    }

    /**
     * Returns host.mFragmentManager itself, so calls made on it skip this controller.
     */
    public FragmentManager getFragmentManager() {
        return host.mFragmentManager;
    }

    /**
     * Attaches the host to its fragment manager, with the given fragment as parent.
     */
    public void attachHost(Fragment childFragment) {
        FragmentManager fm = host.mFragmentManager;
        // The same host object fills two of attachController's arguments, and childFragment is
        // passed as the third.
        fm.attachController(host, host, childFragment);
    }
}
