/*
 * Builds a messaging screen whose tab strip and view pager hold one page, the chat inbox fragment.
 * onCreateView inflates the layout and fills the two view fields, and setupTabs, reached through
 * initFragment, uses both of them, so it depends on that binding having happened. setupTabs
 * registers a custom tab view provider before it sets the pager adapter and links the strip to the
 * pager, so the tabs are built by that provider. Last, it applies a bold form of the injected
 * typeface across the tab strip's views.
 */
package com.caldario.shaludeh.ui.messaging;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.messaging.messages.FragChatInbox;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import javax.inject.Inject;

import unnamed.BaseFragment;
import unnamed.MainPagerAdapter;
import unnamed.ProfileViewContract;
import unnamed.ServiceMarker;
import unnamed.ServicePresenter;
import unnamed.TypefaceUtils;

public class FragMessaging extends BaseFragment implements ServiceMarker{
    @BindView(R.id.vp_messaging)
    public ViewPager vpMessaging;
    @BindView(R.id.stl_messaging)
    public SmartTabLayout stlMessaging;
    @Inject
    public ServicePresenter<ServiceMarker> presenter;
    @Inject
    public Typeface typeface;

    @Override
    public ProfileViewContract getPresenter() { return presenter; }

    @Override
    public void injectDependencies() { getFragmentComponent().inject(this); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_messaging, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initFragment() {
        setupTabs();
    }

    public void setupTabs() {
        // Each tab is inflated from item_tab_message, and its title and badge come from the
        // adapter passed in for that position.
        stlMessaging.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                // This cast holds only because the adapter set below is a MainPagerAdapter.
                MainPagerAdapter pagerAdapter = (MainPagerAdapter) adapter;
                LayoutInflater inflater = LayoutInflater.from(container.getContext());
                container.getContext().getResources();
                View view = inflater.inflate(R.layout.item_tab_message, container, false);
                TextView lblTitle = view.findViewById(2131296786);
                TextView lblCount = view.findViewById(R.id.lbl_tab_count);

                lblTitle.setText(adapter.getPageTitle(position));
                String count = pagerAdapter.getBadge(position);
                lblCount.setText(count);
                // The adapter set below returns "" from getBadge, so with it the count label is
                // GONE on every tab.
                lblCount.setVisibility(TextUtils.isEmpty(count) ? View.GONE : View.VISIBLE);


                return view;
            }
        });

        // Titles and fragments are parallel arrays, so index 0 pairs the first title with
        // FragChatInbox; the child fragment manager keeps the pages nested inside this fragment.
        vpMessaging.setAdapter(new MainPagerAdapter(getChildFragmentManager(),
                new String[]{
                        getString(2131755491)
                },
                new Fragment[]{
                        new FragChatInbox(),
                }){
            @Override
            public String getBadge(int position) {
                return "";
            }
        });

        // This runs after setAdapter, so the strip can read page titles and the page count when it
        // builds tabs.
        stlMessaging.setViewPager(vpMessaging);

        // This runs last so that it reaches the tab views created by setViewPager.
        TypefaceUtils.applyTypefaceToTree(stlMessaging, Typeface.create(typeface, Typeface.BOLD));
    }
}
