/*
 * Screen fragment that lists announcements in an auto-loading view fed by the injected presenter's
 * data source. It subscribes to EventBus from onStart until onDestroy. A profile change reloads
 * that source. The presenter is told each time the fragment becomes visible to the user.
 */
package com.caldario.shaludeh.ui.FragAnnounceMessages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.announcements.AdAnnouncements;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnnouncedMessagesMvpPresenter;
import unnamed.AnnouncedMessagesView;
import unnamed.BaseFragment;
import org.greenrobot.eventbus.EventBus;
import unnamed.ProfileChangedEvent;
import unnamed.ProfileViewContract;
import org.greenrobot.eventbus.Subscribe;

public class FragAnnoncedMessages extends BaseFragment implements AnnouncedMessagesView {


    @Inject
    public AnnouncedMessagesMvpPresenter<AnnouncedMessagesView> presenter;

    /**
     * Sticky delivery lets a profile change posted before registration still arrive. Removing it
     * consumes the event so a later registration does not refresh again.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onChangeProfileEvent(ProfileChangedEvent profileChangedEvent){
        EventBus.getDefault().removeStickyEvent(profileChangedEvent);
        presenter.getDataSource().refresh();
    }

    @BindView(R.id.atvAnnounces)
    public AutoLoadingView atvAnnounces;
    @Override
    public ProfileViewContract getPresenter() {
        return presenter;
    }

    /**
     * Fires for pager-style visibility changes; each time the page turns visible the presenter is
     * notified, not just the first time.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            presenter.onUserVisible();
        }
    }
    @Override
    public void injectDependencies() {
        getComponent().inject(this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root_view = inflater.inflate(R.layout.frag_my_announcements, container, false);
        ButterKnife.bind(this, root_view);
        return root_view;
    }
    @Override
    public void onStart() {
        // The check avoids registering twice, which EventBus rejects with an exception when
        // onStart runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        super.onStart();
    }
    @Override
    public void onDestroy() {
        // Unregistering only in onDestroy keeps the fragment receiving events while stopped but
        // not destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
    @Override
    public void loadData() {
        loadAnnouncements();
    }

    /**
     * Binds the view to the presenter's data source, with AdAnnouncements as the item class.
     */
    public void loadAnnouncements(){
        atvAnnounces.setup(presenter.getDataSource(), AdAnnouncements.class);
    }
}
