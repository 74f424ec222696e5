/*
 * Fragment that shows received follow requests plus a second list fed by the presenter's
 * invitations. setupViews calls loadRequests, which refreshes the presenter, wires both
 * AutoLoadingViews to presenter feeds and passes the presenter into both adapters. The request
 * frame's visibility is decided once, by whichever comes first: the feed's first items list or the
 * adapter's followResult. Between attach and detach, the fragment is registered on the default
 * EventBus, and a sticky ConnectionRequestsChangedEvent refreshes the presenter's suggestions.
 */
package com.caldario.shaludeh.ui.connection.connectionRequests.frgConnectionRequest;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.showMoreListContainer.ShowMoreListContainer;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtils;
import unnamed.BaseFragment;
import unnamed.ConnectionsView;
import unnamed.ConnectionRequestsChangedEvent;
import org.greenrobot.eventbus.EventBus;
import unnamed.LayoutType;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ProfileFeedView;
import unnamed.ProfileViewContract;
import org.greenrobot.eventbus.Subscribe;

public class FragConnectionRequests extends BaseFragment implements ConnectionsView {

    @Inject
    public ProfileFeedView<ConnectionsView> presenter;

    @BindView(R.id.atvProbablyKnow)
    public AutoLoadingView atvProbablyKnow;
    @BindView(R.id.shmFriends)
    public ShowMoreListContainer shmFriends;
    @BindView(R.id.alvFollowRequest)
    public AutoLoadingView alvFollowRequest;
    @BindView(R.id.frmFollowRequest)
    public FrameLayout frmFollowRequest;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The guard keeps a repeated attach from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onConnectionRequestsChangedEvent(ConnectionRequestsChangedEvent event) {
        // Removing the sticky event consumes it, so a later registration does not receive the same
        // change again.
        EventBus.getDefault().removeStickyEvent(event);
        presenter.getSuggestions().refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window transitions need API 21; setupSharedTransition repeats the same check internally.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            setupSharedTransition();
        View view = inflater.inflate(2131493138, container, false);

        // Fills the @BindView fields that loadRequests reads.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public ProfileViewContract getPresenter() {
        return presenter;
    }

    @Override
    public void injectDependencies() {
        getComponent().inject(this);
    }

    @Override
    public void setupViews() {
        loadRequests();
    }

    public void loadRequests() {
        presenter.refreshContent();

        AppUtils.setEmptyText(atvProbablyKnow, getString(2131755368));

        // The view builds the adapter from the given class, so it is cast back to hand over the
        // presenter, which the adapter needs when confirming follows.
        alvFollowRequest.setup(presenter.getFeed(), AdReceivedFollowRequests.class, getContext().getResources().getDimensionPixelSize(2131165268), 1, LayoutType.GRID_HORIZONTAL, false);
        ((AdReceivedFollowRequests) alvFollowRequest.getAdapter()).setPresenter(presenter);
        // The first items list is mapped to an emptiness flag and merged with followResult.
        // take(1) keeps only the first value from either source, so later list changes do not
        // alter the frame's visibility. For example, an empty first list gives true and hides the
        // frame, while a list of three requests gives false, shows the frame and refreshes the
        // feed.
        addSubscription(presenter.getFeed()
                                 .getResult()
                                 .getItems()
                                 .toObservable()
                                 .map(List::isEmpty)
                                 .mergeWith(((AdReceivedFollowRequests) alvFollowRequest.getAdapter()).observeFollowResult())
                                 .take(1L)
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .subscribe(result -> {
                                     // true means the first list was empty, or a tap found the
                                     // adapter empty.
                                     if (result) {
                                         frmFollowRequest.setVisibility(View.GONE);
                                     } else {
                                         frmFollowRequest.setVisibility(View.VISIBLE);
                                         // A non-empty first result also triggers a refresh of the
                                         // feed.
                                         presenter.getFeed().refresh();
                                     }
                                 }, error -> {
                                     error.printStackTrace();
                                     // On an error the frame is hidden, the same as for an empty
                                     // list.
                                     frmFollowRequest.setVisibility(View.GONE);
                                 }));

        // This list reads the presenter's invitations, and its adapter also gets the presenter.
        atvProbablyKnow.setup(presenter.getInvitations(), AdProbablyKnow.class);
        ((AdProbablyKnow) atvProbablyKnow.getAdapter()).setPresenter(presenter);
    }

    public final void setupSharedTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // One Slide from the bottom edge serves as both the reenter and the exit transition of
            // the host activity's window.
            Slide transition = new Slide();
            transition.setSlideEdge(Gravity.BOTTOM);
            transition.setDuration(getResources().getInteger(2131361794));
            getActivity().getWindow().setReenterTransition(transition);
            getActivity().getWindow().setExitTransition(transition);
        }
    }
}
