package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * A fragment whose view the SDK follows. Held weakly; two ObservedViews of the same fragment are
 * equal.
 */
public class ObservedView {
    public final WeakReference<Fragment> fragment;
    public final int identity;
    public final FragmentInfo fragmentInfo;

    public ObservedView(Fragment fragment) {
        this.fragment = new WeakReference<>(fragment);
        this.identity = System.identityHashCode(fragment);
        FragmentInfo.Builder info = FragmentInfo.newBuilder()
                .setClassName(fragment.getClass().getName())
                .setId(fragment.getId());
        if (fragment.getTag() != null) {
            info.setTag(fragment.getTag());
        }
        this.fragmentInfo = info.build();
    }

    public static ObservedView fromAndroidxFragment(Fragment fragment) {
        return new ObservedView(fragment);
    }

    public static ObservedView fromSupportFragment(Fragment fragment) {
        return new ObservedView(fragment);
    }

    public Fragment getFragment() {
        return fragment.get();
    }

    public View getView() {
        Fragment f = fragment.get();
        return f == null ? null : f.getView();
    }

    public FragmentInfo getFragmentInfo() {
        return fragmentInfo;
    }

    /**
     * Shown to the user: started, not hidden and, inside a pager, the current page.
     */
    public boolean isVisible() {
        Fragment f = fragment.get();
        return f != null && f.isAdded() && !f.isHidden() && f.getUserVisibleHint()
                && f.getView() != null && f.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObservedView && ((ObservedView) other).getFragment() == getFragment()
                && ((ObservedView) other).identity == identity;
    }

    @Override
    public int hashCode() {
        return identity;
    }
}
