/*
 * A tabbed screen with two pages, messages and connection requests, each tab showing a title and a
 * count badge. Badge text comes from the presenter through an anonymous AnnouncementAdapter
 * subclass, and the tab view hides it when it is empty or "0". The fragment is subscribed to
 * EventBus from onAttach until onDetach, and each BadgeEvent sets one tab's badge back to "0".
 * onCreateView only binds views and installs the tab builder. The pager itself is built later, in
 * onFirstShow, and setViewPager then uses that builder to make each tab.
 */
package com.caldario.shaludeh.ui.announcements;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.FragAnnounceMessages.FragAnnoncedMessages;
import com.caldario.shaludeh.ui.connection.connectionRequests.frgConnectionRequest.FragConnectionRequests;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.BadgeEvent;
import unnamed.BaseFragment;
import org.greenrobot.eventbus.EventBus;
import unnamed.AnnouncementView;
import unnamed.MainPagerAdapter;
import unnamed.AnnouncementMvpPresenter;
import unnamed.ProfileViewContract;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TypefaceUtils;
import unnamed.AnnouncementAdapter;

/**
 * Serves both as the announcement view for the presenter and as a pager page that is told when it
 * is first shown.
 */
public class FragAnnouncement extends BaseFragment implements AnnouncementView, MainPagerAdapter.PageListener {

    /**
     * Filled by FragAnnouncement_ViewBinding, and null again after it unbinds.
     */
    @BindView(R.id.stl_announcement)
    public SmartTabLayout stlAnnouncement;
    @BindView(R.id.vp_announcement)
    public ViewPager vpAnnouncement;

    /**
     * Provides the badge strings for both tabs and is also returned as the profile presenter.
     */
    @Inject
    public AnnouncementMvpPresenter<AnnouncementView> presenter;
    /**
     * Both are injected, and bold variants of each are applied to the tab strip.
     */
    @Inject
    public Typeface primaryTypeface, secondaryTypeface;

    public FragAnnouncement() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // EventBus refuses to register the same subscriber twice, so the check keeps a repeated
        // attach from failing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Receives badge events from EventBus and sets the badge of the event's tab to "0". The
     * update is posted to the tab layout's queue so it runs on the UI thread.
     */
    @Subscribe
    public void onChangeBadgeTab(BadgeEvent event) {
        if (event != null) {
            stlAnnouncement.post(new Runnable() {
                @Override
                public void run() {
                    AppUtils.setTabBadge(stlAnnouncement, event.getTabPosition(), "0");
                }
            });
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frg_announcement, container, false);

        ButterKnife.bind(this, view);
        // Runs once per page when setViewPager builds the tabs; the cast holds because
        // setUpViewPager only ever installs an AnnouncementAdapter.
        stlAnnouncement.setCustomTabView((tabContainer, position, adapter) -> {
            AnnouncementAdapter announcementAdapter = (AnnouncementAdapter) adapter;

            View v = LayoutInflater.from(tabContainer.getContext()).inflate(R.layout.custom_tab_notif, tabContainer, false);
            tabContainer.getContext().getResources();

            TextView txtTab = (TextView) v.findViewById(R.id.lblTabTitle);
            TextView txtBadge = (TextView) v.findViewById(R.id.lblTabBadge);

            // The title and the badge both come from the adapter by position; for example,
            // position 1 gets the connection requests title and
            // presenter.getConnectionRequestsBadge().
            HeapInternal.suppress_android_widget_TextView_setText(txtTab, adapter.getPageTitle(position));
            String badge = announcementAdapter.getBadge(position);
            HeapInternal.suppress_android_widget_TextView_setText(txtBadge, badge);

            // A null, empty or "0" badge takes no space; any other text, such as "5", is shown.
            if (TextUtils.isEmpty(badge) || badge.equals("0"))
                txtBadge.setVisibility(View.GONE);
            else {
                txtBadge.setVisibility(View.VISIBLE);
            }

            return v;
        });

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in onAttach, so a detached fragment stops getting badge
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public ProfileViewContract getPresenter() {
        return presenter;
    }

    @Override
    public void injectDependencies() {
        // Fills presenter and both typefaces; the fields stay null until this runs.
        getFragmentComponent().inject(this);
    }

    @Override
    public void onFirstShow() {
        // The pager and its child fragments are created only when the page is first shown, not
        // when the view is inflated.
        setUpViewPager();
    }

    public void setUpViewPager() {
        // Titles and fragments are matched by index: 0 is messages and FragAnnoncedMessages, 1 is
        // connection requests and FragConnectionRequests.
        vpAnnouncement.setAdapter(new AnnouncementAdapter(
                getChildFragmentManager(),
                new String[]{getString(R.string.my_messages),
                        getString(R.string.connection_requests)
                },
                new Fragment[]{new FragAnnoncedMessages(), new FragConnectionRequests()}
        ) {
            @Override
            public String getBadge(int position) {
                // Any position other than 0 or 1 gets "", which the tab builder hides.
                switch (position) {
                    case 0:
                        return presenter.getMessagesBadge();
                    case 1:
                        return presenter.getConnectionRequestsBadge();
                }
                return "";
            }
        });

        // With two pages, a limit of 3 keeps both child fragments alive while the user switches
        // tabs.
        vpAnnouncement.setOffscreenPageLimit(3);

        stlAnnouncement.setViewPager(vpAnnouncement);

        // The primary bold typeface is applied to the whole tab tree first, and the secondary bold
        // one is applied after it.
        TypefaceUtils.applyTypefaceToTree(stlAnnouncement, Typeface.create(primaryTypeface, Typeface.BOLD));
        TypefaceUtils.applyTypefaceToTree(stlAnnouncement, Typeface.create(secondaryTypeface, Typeface.BOLD));
    }

}
