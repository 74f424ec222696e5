/*
 * Fragment for searching users and companies. initViews binds the search field to the presenter's
 * loader, opens a profile when a BaseUser is picked, and opens the filter dialog from the settings
 * button. The dialog's Industry result may set the field's filter tag and always saves its query
 * through the presenter. onActivityResult puts the top speech-recognition match into the field.
 * Views are bound in onCreateView, so initViews must run after it.
 */
package com.caldario.shaludeh.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.widget.PageSearchAutoCompleteWithLoader;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.caldario.shaludeh.ui.workExperience.AdCompanyAutoComp;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.AdapterBinder;
import unnamed.AppUtils;
import unnamed.BaseFragment;
import unnamed.BaseUser;
import unnamed.LayoutType;
import unnamed.MainPagerAdapter;
import unnamed.ProfileViewContract;
import unnamed.ServiceEndpoint;
import unnamed.ValueProvider;

public class FragSearchPage extends BaseFragment implements ServiceEndpoint, MainPagerAdapter.PageView {
    @BindView(R.id.acl_search_user_and_company)
    public PageSearchAutoCompleteWithLoader<BaseUser> aclSearchUserAndCompany;
    @BindView(R.id.btnSetting)
    public ImageButton btnSetting;

    @Inject
    public ValueProvider<ServiceEndpoint> presenter;
    @Inject
    public Typeface typeface;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(2131493150, viewGroup, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public ProfileViewContract getPresenter() {
        return presenter;
    }

    @Override
    public void injectDependencies() {
        getFragmentComponent().inject(this);
    }

    /**
     * Stores the query in the presenter's search-query holder; both the default query and each
     * dialog result pass through here.
     */
    public final void saveSearchQuery(String search) {
        presenter.getSearchQuery().set(search);
    }

    @Override
    public void initViews() {
        loadSearchResults();
    }

    /**
     * Only request code 1000 is handled, reading RecognizerIntent results. The text is set only
     * for RESULT_OK, a non-null intent, a non-empty list and a non-empty first match; any other
     * case returns without change.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 1000:
                getActivity();
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    ArrayList<String> matches = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (matches != null && matches.size() > 0) {
                        // RecognizerIntent lists matches in descending confidence, so index 0 is
                        // the best candidate.
                        String spokenText = matches.get(0);
                        if (!TextUtils.isEmpty(spokenText)) {
                            aclSearchUserAndCompany.setSearchText(spokenText);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Reads the default query once: it seeds the search loader and is saved as the current query
     * at the end.
     */
    public void loadSearchResults() {
        String defaultQuery = presenter.getDefaultQuery().get();
        aclSearchUserAndCompany.bind(presenter.getSearchLoader(defaultQuery), AdCompanyAutoComp.class, BaseUser::getDisplayName, new AdapterBinder().setLayoutType(LayoutType.COMPLETE_LIST).setReverseLayout(false),presenter.getSearchFilter());
        aclSearchUserAndCompany.setOnItemSelectedListener(new AutoCompleteWithLoader.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Object item) {
                // Selections that are null or not a BaseUser are ignored.
                if (item != null && (item instanceof BaseUser)) {
                    AppUtils.openProfile(getBaseActivity(FragSearchPage.this), (BaseUser) item);
                }
            }
        });
        // Each click constructs a new dialog, which shows itself. An empty tag leaves the previous
        // filter tag in place, while the query is saved on every result.
        btnSetting.setOnClickListener(view -> new CustomDialogSearchFilter(getBaseActivity(this), presenter, industry -> {
            if (!TextUtils.isEmpty(industry.getTag()))
                aclSearchUserAndCompany.setFilterTag(industry.getTag());
            saveSearchQuery(industry.getQuery());

        }));
        saveSearchQuery(defaultQuery);
    }

    /**
     * Static accessor for the inherited baseActivity, used from the listeners and lambdas above.
     */
    public static BaseActivity getBaseActivity(FragSearchPage fragSearchPage) {
        return fragSearchPage.baseActivity;
    }
}
