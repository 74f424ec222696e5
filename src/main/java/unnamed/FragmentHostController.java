package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Forwards lifecycle, state and menu calls to the fragment manager of a {@link FragmentHostCallback}.
 */
public class FragmentHostController {
    /**
     * Every dispatch method forwards to host.e and returns its result unchanged. This class keeps
     * no state of its own.
     */
    public final FragmentHostCallback<?> host;

    /**
     * createHost calls m7.a before constructing the controller. The public constructor skips that
     * call.
     */
    public static FragmentHostController createHost(FragmentHostCallback<?> callbacks) {
        m7.a(callbacks, "callbacks == null");
        return new FragmentHostController(callbacks);
    }

    public FragmentHostController(FragmentHostCallback<?> host) {
        this.host = host;
    }

    public void dispatchAttach() {
        host.e.k();
    }

    public void dispatchDetach() {
        host.e.l();
    }

    public void dispatchCreate() {
        host.e.n();
    }

    public Parcelable saveAllState() {
        return host.e.F();
    }

    public void restoreSaveState(Parcelable state) {
        // State is applied only when the host implements ViewModelStoreOwner. Any other host
        // throws, and nothing is restored.
        if (host instanceof ViewModelStoreOwner) {
            host.e.a(state);
        } else {
            throw new IllegalStateException(
                    "Your FragmentHostCallback must implement ViewModelStoreOwner to call restoreSaveState(). Call restoreAllState()  if you're still using retainNestedNonConfig().");
        }
    }

    public void dispatchStart() {
        host.e.o();
    }

    public void dispatchResume() {
        host.e.q();
    }

    public void dispatchStop() {
        host.e.r();
    }

    public void dispatchPause() {
        host.e.s();
    }

    public boolean executePendingActions() {
        return host.e.v();
    }

    public void dispatchDestroyView() {
        host.e.j();
    }

    public void dispatchDestroy() {
        host.e.D();
    }

    public void dispatchMultiWindowModeChanged(boolean isInMultiWindowMode) {
        host.e.a(isInMultiWindowMode);
    }

    public void dispatchPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        host.e.b(isInPictureInPictureMode);
    }

    public void dispatchConfigurationChanged(Configuration configuration) {
        host.e.a(configuration);
    }

    public boolean dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        return host.e.a(menu, inflater);
    }

    public boolean dispatchPrepareOptionsMenu(Menu menu) {
        return host.e.b(menu);
    }

    public boolean dispatchOptionsItemSelected(MenuItem item) {
        return host.e.a(item);
    }

    public boolean dispatchContextItemSelected(MenuItem item) {
        return host.e.b(item);
    }

    public void dispatchOptionsMenuClosed(Menu menu) {
        host.e.a(menu);
    }

    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return host.e.onCreateView(parent, name, context, attrs);
    }

    /**
     * Looks up a hosted Fragment by its `who` identifier.
     */
    public Fragment findFragmentByWho(String who) {
        return host.e.b(who);
    }

    /**
     * Returns host.e itself, so calls made on it skip this controller.
     */
    public da getFragmentManager() {
        return host.e;
    }

    /**
     * Attaches the host to its fragment manager, with the given fragment as parent.
     */
    public void attachHost(Fragment childFragment) {
        // The same host object is passed as both of the first two arguments.
        da fm = host.e;
        fm.a(host, host, childFragment);
    }
}
