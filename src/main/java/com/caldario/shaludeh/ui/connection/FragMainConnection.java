/*
 * Shows a tabbed pager of connection pages whose tabs carry a title and an optional unread badge.
 * onCreateView inflates the layout, binds the tab layout and pager, sets the window's
 * enter-transition length and installs a factory that builds each tab view. setupViewPager, run
 * from setupViews, attaches a MainPagerAdapter and links the tab layout to the pager, which is
 * when the tabs get built. Only the first page reports a badge, read from the injected presenter.
 */
package com.caldario.shaludeh.ui.connection;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import javax.inject.Inject;

import unnamed.BaseFragment;
import unnamed.ContactInfoPresenterContract;
import unnamed.ContactInfoView;
import unnamed.MainPagerAdapter;
import unnamed.ProfileViewContract;
import unnamed.TypefaceUtils;

public class FragMainConnection extends BaseFragment implements ContactInfoView, MainPagerAdapter.PageListener {

    /*region Fields*/
    @BindView(R.id.root_view)
    public SmartTabLayout stlFriend;

    @BindView(R.id.vp_friend_pager)
    public ViewPager vpFriend;

    @Inject
    public ContactInfoPresenterContract<ContactInfoView> presenter;

    @Inject
    public Typeface typeface;
    /*endregion*/

    /*region Life Cycle*/
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_main_connections, container, false);
        ButterKnife.bind(this, view);
        setupEnterTransition();
        // The factory casts the pager adapter to MainPagerAdapter, so the adapter set in
        // setupViewPager must be of that type or building a tab throws ClassCastException.
        stlFriend.setCustomTabView((tabContainer, position, adapter) -> {
            MainPagerAdapter mainAdapter = (MainPagerAdapter) adapter;
            LayoutInflater layoutInflater = LayoutInflater.from(tabContainer.getContext());
            Resources res = tabContainer.getContext().getResources();
            View newTab = layoutInflater.inflate(R.layout.sts_custom_item_view, tabContainer, false);
            TextView titleView = (TextView) newTab.findViewById(R.id.lbl_tab_title);
            TextView badgeView = (TextView) newTab.findViewById(R.id.lbl_tab_unread_badge);

            HeapInternal.suppress_android_widget_TextView_setText(titleView, adapter.getPageTitle(position));
            String badgeText = mainAdapter.getBadge(position);
            HeapInternal.suppress_android_widget_TextView_setText(badgeView, badgeText);
            // Null, empty or "0" badges are hidden. If getBadge(0) returns "3" the badge shows,
            // while "0", or the empty string other pages return, sets it GONE. TextUtils.isEmpty
            // covers null, so equals is never called on null.
            badgeView.setVisibility(TextUtils.isEmpty(badgeText) || badgeText.equals("0") ? View.GONE : View.VISIBLE);
            return newTab;
        });

        return view;
    }
    /*endregion*/

    /*region Override Base Methods*/

    @Override
    public ProfileViewContract getPresenter() {
        // Hands the injected presenter to the base class under the broader contract type; it is
        // null until injectDependencies has run.
        return presenter;
    }

    @Override
    public void injectDependencies() {
        // Fills both @Inject fields, presenter and typeface, from the activity's component;
        // setupViewPager reads both.
        getActivityComponent().inject(this);
    }

    @Override
    public void setupViews() {
        setupViewPager();
    }
    /*endregion*/

    /*region Setup Methods*/
    public void setupViewPager() {

        vpFriend.setAdapter(new MainPagerAdapter(getFragmentManager(), new String[0], new Fragment[0]) {

            @Override
            public String getBadge(int position) {

                // Position 0 is the only page with a badge; any other position returns the empty
                // string, which the tab factory hides.
                switch (position) {

                    case 0:
                        return presenter.getRequestsBadge();
                    default:
                        return "";
                }
            }
        });

        // Attaching the pager makes the tab layout build one tab per page through the factory set
        // in onCreateView, so that factory and the adapter above must already be in place.
        stlFriend.setViewPager(vpFriend);
        // Runs after setViewPager, once the tabs exist, with a bold style derived from the
        // injected typeface.
        TypefaceUtils.applyTypefaceToTree(stlFriend, Typeface.create(typeface, Typeface.BOLD));
    }

    public final void setupEnterTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Window transitions need API 21. Only the duration of the activity's current enter
            // transition is changed, using the same integer resource as the request list screen's
            // slide.
            getActivity().getWindow().getEnterTransition().setDuration(getResources().getInteger(R.integer.duration_scene_child_default));
        }
    }
    /*endregion*/

}
