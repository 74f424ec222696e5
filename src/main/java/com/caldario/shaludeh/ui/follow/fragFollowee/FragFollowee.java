/*
 * Followees tab. It reads the shown user from its arguments, binds an auto-loading list view and,
 * once the base fragment reports it is ready, fills that list from the presenter's followee source
 * for the user. The list's adapter gets the presenter and user, and the host activity as its row
 * listener, which ties row taps back to FollowersActivity.
 */
package com.caldario.shaludeh.ui.follow.fragFollowee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.follow.FollowersActivity;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import javax.inject.Inject;

import unnamed.BaseFragment;
import unnamed.FolloweeMvpPresenter;
import unnamed.FolloweeMvpView;
import unnamed.ProfileViewContract;
import unnamed.BaseUser;

public class FragFollowee extends BaseFragment implements FolloweeMvpView {
    @Inject
    public FolloweeMvpPresenter<FolloweeMvpView> presenter;
    public BaseUser user;
    @BindView(R.id.atvFollowee)
    public AutoLoadingView atvFollowee;

    /**
     * The user goes into arguments rather than a field so it is restored when the system recreates
     * the fragment.
     */
    public static FragFollowee newInstance(BaseUser user) {
        FragFollowee fragFollowee = new FragFollowee();
        Bundle args = new Bundle();
        args.putSerializable("Base_User", user);
        fragFollowee.setArguments(args);
        return fragFollowee;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assumes newInstance created the fragment; without arguments this throws.
        user = (BaseUser) getArguments().getSerializable("Base_User");
        View view = inflater.inflate(R.layout.frag_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public ProfileViewContract getPresenter() {
        return presenter;
    }

    @Override
    public void injectDependencies() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onReady() {
        loadFollowees();
    }

    public void loadFollowees() {
        // setup creates the adapter from the class given, so getAdapter can be cast to
        // AdFolloweeList only after this line. The user is looked up by getUserId, which a
        // deep-link user has set.
        atvFollowee.setup(presenter.getFollowees(user.getUserId()), AdFolloweeList.class, false);
        ((AdFolloweeList) atvFollowee.getAdapter()).setDependencies(presenter, user);
        ((AdFolloweeList) atvFollowee.getAdapter()).setItemListener((FollowersActivity) getActivity());
    }
}
