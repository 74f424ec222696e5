package com.caldario.shaludeh.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.companyProfile.FragmentCompanyProfile;
import com.caldario.shaludeh.ui.userprofile.FragmentUserProfile;

import unnamed.BaseFragment;
import unnamed.BaseUser;
import unnamed.ProfileViewContract;
import androidx.fragment.app.FragmentManager;

/**
 * Hosts the profile fragment that matches the type of the user given as argument,
 * a company profile for companies and a user profile otherwise.
 */

public class FragRootProfile extends BaseFragment {

    @BindView(R.id.frmContent)
    public FrameLayout frmContent;
    public BaseFragment currentFragment;
    private FragmentManager.FragmentLifecycleCallbacks childCallbacks;


    /**
     * Reads currentFragment when called, so the callback registered in reloadFragment always sees
     * the latest child.
     */
    public static BaseFragment fragmentOf(FragRootProfile fragRootProfile) {
        return fragRootProfile.currentFragment;
    }

    /**
     * The user travels in the arguments under "EXTRA_BASE_USER", where reloadFragment reads it
     * back, so it must be Serializable.
     */
    public static FragRootProfile newInstance(BaseUser user) {
        FragRootProfile fragRootProfile = new FragRootProfile();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_BASE_USER", user);
        fragRootProfile.setArguments(args);

        return fragRootProfile;
    }

    @Override
    public void injectDependencies() {
    }

    @Override
    public ProfileViewContract getPresenter() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.frag_root_profile, container, false);
        ButterKnife.bind(this, rootView);

        // Runs after binding, and needs getActivity() to be non-null because reloadFragment
        // dereferences it.
        reloadFragment();
        return rootView;
    }

    @Override
    public void onFirstShow() {
        super.onFirstShow();
        // The child is added by a commit that runs later, so it may have no view yet; it then
        // shows itself once its view is made (the callback in reloadFragment, or its own resume).
        // It is set up once, whichever comes first.
        if (currentFragment != null && currentFragment.getView() != null) {
            currentFragment.showFirstTime();
        }
    }

    @Override
    public void onReload() {
        onUserChanged();
    }

    public void onUserChanged() {
    }

    public BaseFragment getCurrentFragment() {
        return this.currentFragment;
    }

    /**
     * Picks the child for the user's type. Companies get FragmentCompanyProfile, PROJECT gets
     * none, and any other type gets FragmentUserProfile, all with this fragment's arguments. A
     * null user or null type adds no child.
     */
    public final void reloadFragment() {

        BaseUser user = null;

        if (getArguments() != null) {
            user = (BaseUser) getArguments().getSerializable("EXTRA_BASE_USER");

        }

        FragmentActivity activity = getActivity();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (currentFragment == null) {
            currentFragment = (BaseFragment) fragmentManager.findFragmentById(R.id.frmContent);
        }
        // The previous child is passed to remove() before the new one is chosen.
        if (currentFragment != null) {
            fragmentManager.beginTransaction()
                    .remove(currentFragment)
                    .commit();
            currentFragment = null;
        }

        if (user != null && user.getUserType() != null)
            switch (user.getUserType()) {
                // For PROJECT, no child is added and currentFragment stays null.
                case PROJECT:
                    break;
                case COMPANY:
                    currentFragment =
                            (BaseFragment) Fragment.instantiate(activity, FragmentCompanyProfile.class.getName(), getArguments());
                    fragmentManager.beginTransaction().add(R.id.frmContent, currentFragment).commit();
                    break;
                default:
                    currentFragment =
                            (BaseFragment) Fragment.instantiate(activity, FragmentUserProfile.class.getName(), getArguments());
                    fragmentManager.beginTransaction().add(R.id.frmContent, currentFragment).commit();
            }
        // One callback is registered, on the first reload. It calls onBecameVisible only for the
        // current child, and only while this fragment is visible to the user.
        if (childCallbacks == null) {
            childCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                    if (f.equals(FragRootProfile.fragmentOf(FragRootProfile.this)) && FragRootProfile.this.isUserVisible()) {
                        FragRootProfile.fragmentOf(FragRootProfile.this).onBecameVisible();
                    }
                }
            };
            fragmentManager.registerFragmentLifecycleCallbacks(childCallbacks, false);
        }

    }

    /**
     * Replaces the arguments with a new bundle instead of editing them, then rebuilds the child
     * for the new user.
     */
    public void setUser(BaseUser user) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_BASE_USER", user);
        setArguments(bundle);
        reloadFragment();
    }
}
