/*
 * Screen listing a project's contributors. After the layout is bound, it hands the presenter's
 * contributor source and the row adapter class to an auto-loading list view, which fills the rows.
 */
package com.caldario.shaludeh.ui.projectContributors;

import android.graphics.Typeface;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import javax.inject.Inject;

import unnamed.ContributorsCallback;
import unnamed.ContributorsPresenter;

public class ProjectContributorsActivity extends BaseActivity implements ContributorsCallback {

    @Inject
    public ContributorsPresenter<ContributorsCallback> presenter;

    @Inject
    public Typeface typeface;

    @BindView(R.id.atv_project_contributors)
    public AutoLoadingView atvProjectContributors;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must exist before `ButterKnife.bind`, and `loadContributors` needs the bound
        // list view and an injected presenter.
        setContentView(R.layout.activity_project_contributors);
        ButterKnife.bind(this);
        loadContributors();

    }


    @Override
    public void setupViews() {
        // Injection comes first so `presenter` is non-null before it is attached and registered as
        // the child presenter.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setChildPresenter(presenter);
    }


    public void loadContributors() {
        // Only the adapter's class is passed, so the list view creates the adapter itself.
        atvProjectContributors.setup(presenter.getContributors(), AdProjectsContributorListView.class);
    }
}
