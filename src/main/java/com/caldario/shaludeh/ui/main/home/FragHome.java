/*
 * Hosts the home screen: an image slider above a tab strip and a pager with three pages, which are
 * issues, job opportunities and chat inbox. onCreateView binds the views, installs a tab view that
 * shows a title and a badge, and registers for bus events. The pager and slider are filled only
 * when onRefresh calls setupViewPager. Sticky events clear a tab badge or jump to the
 * job-opportunities page. handleBackPress lets a caller return to the first page before leaving.
 */
package com.caldario.shaludeh.ui.main.home;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.main.home.homePage.homePageIssues.FragHomePageIssues;
import com.caldario.shaludeh.ui.main.home.homePage.homePageJobOpportunity.FragJobOpportunityMes;
import com.caldario.shaludeh.ui.messaging.messages.FragChatInbox;
import com.caldario.shaludeh.ui.widget.imageSlider.ImageSlider;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtils;
import unnamed.BadgeEvent;
import unnamed.BaseFragment;
import unnamed.BaseUser;
import unnamed.HomePageHost;
import unnamed.HomeMvpPresenter;
import unnamed.HomeView;
import unnamed.JobOpportunityEvent;
import unnamed.MainPagerAdapter;
import unnamed.ProfileViewContract;
import unnamed.SingleValueHolder;
import unnamed.TypefaceUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FragHome extends BaseFragment implements HomeView, HomePageHost.Callback {
    @Inject
    public Typeface primaryTypeface;
    @Inject
    public Typeface secondaryTypeface;
    @Inject
    public HomeMvpPresenter<HomeView> presenter;
    @BindView(R.id.islMainView)
    public ImageSlider islMainView;
    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.stlHomePage)
    public SmartTabLayout stlHomePage;
    @BindView(R.id.crdSmartTab)
    public CardView crdSmartTab;
    @BindView(R.id.vpHomePage)
    public ViewPager vpHomePage;
    /**
     * Set by the page listener: true on page 0, false on pages 1 and 2, and false before any page
     * is selected.
     */
    public boolean homeSelected;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeSuggestionList(SingleValueHolder suggestions) {
        BaseUser suggestion = suggestions.value;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onChangeBadgeTab(BadgeEvent event) {
        // Removing the sticky event first means it is handled once; a later registration will not
        // receive it again.
        EventBus.getDefault().removeStickyEvent(event);
        if (event != null) {
            // Posting runs the change after work already queued on the main thread for the tab
            // strip.
            stlHomePage.post(new Runnable() {
                @Override
                public void run() {
                    // The badge is reset to "0", which the custom tab view treats the same as no
                    // badge.
                    AppUtils.setTabBadge(stlHomePage, event.getTabPosition(), "0");
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131493140, container, false);
        ButterKnife.bind(this, view);
        // The factory casts the pager adapter to MainPagerAdapter to read badges, so any other
        // adapter type makes it throw.
        stlHomePage.setCustomTabView((tabContainer, position, adapter) -> {
            MainPagerAdapter mainPagerAdapter = (MainPagerAdapter) adapter;
            LayoutInflater tabInflater = LayoutInflater.from(tabContainer.getContext());
            tabContainer.getContext().getResources();
            View tabView = tabInflater.inflate(2131493183, tabContainer, false);
            TextView lblTabTitle = tabView.findViewById(R.id.lblTabTitle);
            TextView lblTabBadge = tabView.findViewById(R.id.lblTabBadge);
            lblTabTitle.setText(adapter.getPageTitle(position));
            String badgeValue = mainPagerAdapter.getBadge(position);
            lblTabBadge.setText(badgeValue);
            // An empty badge or "0" hides the label, while "3" shows it, for example.
            lblTabBadge.setVisibility(TextUtils.isEmpty(badgeValue) || badgeValue.equals("0") ? View.GONE
                    : View.VISIBLE);
            return tabView;
        });
        // Registration waits for the bound views, as sticky events are delivered during it, and
        // is undone in onDetach. The check prevents a second registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The check skips unregistering when onCreateView never ran and so never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGoToJobOpportunitiesEvent(JobOpportunityEvent event) {
        // Removed immediately, so the jump happens for this delivery only; the switch to page 1,
        // the job opportunities page, runs 1000 ms later.
        EventBus.getDefault().removeStickyEvent(event);
        vpHomePage.postDelayed(() -> vpHomePage.setCurrentItem(1), 1000L);
    }

    @Override
    public void onRefresh() {
        // Each refresh reloads the slider images and builds a new adapter with new page fragments.
        setupViewPager();
    }

    // Returns true when the first tab is already shown; otherwise switches back to it.
    public boolean handleBackPress() {
        boolean result = false;
        if (vpHomePage.getCurrentItem() != 0) {
            // The switch is posted rather than made at once, and the method still returns false to
            // signal the press was used.
            vpHomePage.post(() -> vpHomePage.setCurrentItem(0));
        } else {
            result = true;
        }
        return result;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setupViewPager() {
        // The subscription is registered through addDisposable; load errors are only printed,
        // which leaves the slider unchanged.
        addDisposable(presenter.getSliderImages().observeOn(AndroidSchedulers.mainThread()).subscribe(images -> islMainView.setImages(images,
                presenter), e -> e.printStackTrace()));
        // Titles and fragments pair by index, so reordering one array requires reordering the
        // other.
        vpHomePage.setAdapter(new MainPagerAdapter(getChildFragmentManager(), new String[]{getString(2131755260),
                getString(2131755465), getString(2131755491)}, new Fragment[]{new FragHomePageIssues(),
                new FragJobOpportunityMes(), new FragChatInbox()}) {
            @Override
            public String getBadge(int position) {
                String number = "";
                switch (position) {
                    case 1:
                        number = presenter.getJobOpportunitiesBadge();
                        break;
                    default:
                        break;
                }
                return number;
            }
        });
        // Attaching the pager builds the tabs through the custom tab view from the adapter, so
        // this must come after setAdapter.
        stlHomePage.setViewPager(vpHomePage);
        // Applied after the tabs exist, so their text views receive it; the second call overrides
        // the first on any view both reach.
        TypefaceUtils.applyTypefaceToTree(stlHomePage, Typeface.create(primaryTypeface, Typeface.BOLD));
        TypefaceUtils.applyTypefaceToTree(stlHomePage, Typeface.create(secondaryTypeface, Typeface.BOLD));
        // The listener is installed through a wrapper that takes the pager and the listener.
        HeapInternal.instrument_androidx_viewpager_widget_ViewPager_setOnPageChangeListener(vpHomePage, new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The check reads the pager's current item instead of the position argument; pages
                // 1 and 2 also collapse the app bar with animation.
                if (vpHomePage.getCurrentItem() == 0) {
                    homeSelected = true;
                } else if (vpHomePage.getCurrentItem() == 1) {
                    homeSelected = false;
                    appbar.setExpanded(false, true);
                } else if (vpHomePage.getCurrentItem() == 2) {
                    homeSelected = false;
                    appbar.setExpanded(false, true);
                }

            }
        });
    }

    @Override
    public ProfileViewContract getPresenter() {
        return presenter;
    }

    @Override
    public void inject() {
        getComponent().inject(this);
    }
}
