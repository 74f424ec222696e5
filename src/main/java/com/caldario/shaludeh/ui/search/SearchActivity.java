/*
 * Activity with a user-and-company search field, inflating the same layout resource as
 * FragSearchPage. It binds the field with an empty initial query and sets no selection listener.
 * setupViews injects the presenter, attaches this view and registers it as a child presenter;
 * setupAutoComplete reads that presenter, so injection must happen before onCreate reaches it.
 */
package com.caldario.shaludeh.ui.search;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.widget.PageSearchAutoCompleteWithLoader;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.caldario.shaludeh.ui.workExperience.AdCompanyAutoComp;

import javax.inject.Inject;

import unnamed.AdapterBinder;
import unnamed.BaseUser;
import unnamed.LayoutType;
import unnamed.ServiceEndpoint;
import unnamed.ValueProvider;

public class SearchActivity extends BaseActivity implements ServiceEndpoint {

    @BindView(R.id.toolbar)
    public SimpleToolbar toolbar;
    @Inject
    public ValueProvider<ServiceEndpoint> presenter;
    @Inject
    public Typeface typeface;
    @BindView(R.id.acl_search_user_and_company)
    public PageSearchAutoCompleteWithLoader<BaseUser> aclSearchUserAndCompany;

    /**
     * An empty string is passed as the initial query, unlike the fragment's presenter-supplied
     * default.
     */
    public void setupAutoComplete() {

        aclSearchUserAndCompany.bind(presenter.getSearchLoader(""),
                AdCompanyAutoComp.class,
                item -> item.getDisplayName(),
                new AdapterBinder().setLayoutType(LayoutType.COMPLETE_LIST).setReverseLayout(false),presenter.getSearchFilter());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * The default back behaviour runs only when the toolbar's handleBackPress returns true.
     */
    @Override
    public void onBackPressed() {
        if (this.toolbar.handleBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Called before super.onCreate, so it runs ahead of the base activity's own setup.
        HeapInternal.autoInit(this);
        super.onCreate(bundle);
        setContentView(2131493150);
        ButterKnife.bind(this);
        setupAutoComplete();

    }

    /**
     * Injection must come first, since presenter is null until then and both later calls use it.
     */
    @Override
    public void setupViews() {
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setChildPresenter(presenter);
    }
}
