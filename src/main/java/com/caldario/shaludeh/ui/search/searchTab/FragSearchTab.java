/*
 * Hosts one search results tab. It inflates the tab layout, binds its AutoLoadingView, and hands
 * that view the presenter's event stream plus the AdSearchResults adapter class. The tab's
 * SearchType comes from the fragment arguments and reaches presenter.render before the list is set
 * up. The presenter must already be injected and the arguments set when onCreateView runs.
 */
package com.caldario.shaludeh.ui.search.searchTab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import javax.inject.Inject;

import unnamed.BaseFragment;
import unnamed.LottieRefreshHeader;
import unnamed.ProfileView2;
import unnamed.ProfileViewContract;
import unnamed.SearchTabView;
import unnamed.SearchType;

public class FragSearchTab extends BaseFragment implements
        SearchTabView {
    /**
     * Argument key under which callers store the tab's SearchType; setupList reads it back with
     * getSerializable.
     */
    public static String ARG_TYPE = "type";
    public SearchType searchType;
    @Inject
    public ProfileView2<SearchTabView> presenter;
    @BindView(R.id.atvMain)
    public AutoLoadingView atvMain;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_search_tab_item, container,
                false);
        unbinder = ButterKnife.bind(this, view);
        setupList();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the atvMain binding before the base class tears the view down; atvMain is null
        // afterwards.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public ProfileViewContract getPresenter() {
        return this.presenter;
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility change is passed to HeapInternal before the normal Fragment handling.
        HeapInternal.
                capture_androidx_fragment_app_Fragment_setUserVisibleHint(this,
                        isVisibleToUser);

        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onRetry() {

    }

    public void setupList() {
        // Expects the arguments to hold a SearchType under ARG_TYPE; without arguments this line
        // throws.
        searchType = (SearchType) getArguments().getSerializable(ARG_TYPE);
        presenter.render(searchType);
        atvMain.setup(presenter.getEventObservable(), AdSearchResults.class);
        atvMain.setCustomHeader(new LottieRefreshHeader(getContext()));
    }
}
