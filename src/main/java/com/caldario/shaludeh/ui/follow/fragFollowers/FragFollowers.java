/*
 * Shows the followers of one user in an auto-loading list. newInstance stores the user in the
 * arguments, and onCreateView reads it back and binds the list view. onViewReady then calls
 * loadFollowers, which hands the list the presenter's followers source for that user's id. It then
 * gives the resulting adapter the presenter, the user and the host activity as its listener.
 */
package com.caldario.shaludeh.ui.follow.fragFollowers;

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
import unnamed.BaseUser;
import unnamed.FollowersPresenter;
import unnamed.FollowersView;
import unnamed.ProfileViewContract;

public class FragFollowers extends BaseFragment implements FollowersView
{
    @BindView(R.id.atvFollow)
    public AutoLoadingView atvFollow;

    @Inject
    public FollowersPresenter<FollowersView> presenter;

    public BaseUser baseUser;

    public static FragFollowers newInstance (BaseUser baseUser)
    {
        FragFollowers fragFollowers = new FragFollowers();
        Bundle args = new Bundle();
        // The key must match the one read back in onCreateView.
        args.putSerializable("Base_User", baseUser);
        fragFollowers.setArguments(args);

        return fragFollowers;
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        // Expects arguments set by newInstance; a fragment created any other way has no arguments
        // and fails here.
        baseUser = (BaseUser) getArguments().getSerializable("Base_User");
        View rootView = inflater.inflate(R.layout.fr_followers, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public ProfileViewContract getPresenter ()
    {
        return presenter;
    }

    @Override
    public void injectDependencies ()
    {
        getActivityComponent().inject(this);
    }

    @Override
    public void onViewReady ()
    {
        loadFollowers();
    }

    public void loadFollowers ()
    {
        // The adapter casts below assume setup builds an AdFollowersList from the class passed
        // here. The listener cast requires the host activity to be a FollowersActivity.
        atvFollow.setup(presenter.getFollowers(baseUser.getId()), AdFollowersList.class, false);
        ((AdFollowersList) atvFollow.getAdapter()).setDependencies(presenter, baseUser);
        ((AdFollowersList) atvFollow.getAdapter()).setListener((FollowersActivity) getActivity());
    }
}
