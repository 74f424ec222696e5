/*
 * Shows a form for adding a contributed item to a project, with two text fields and an add button
 * bound through ButterKnife. The injected presenter is attached to this activity in setupViews and
 * registered as its child presenter. initViews runs at the end of onCreate but does no setup of
 * its own.
 */
package com.caldario.shaludeh.ui.projectModify.projectContributedModifyAdd;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import javax.inject.Inject;

import unnamed.Item2;
import unnamed.SelectableItem2;

public class ProjectContributedModifyAddActivity extends BaseActivity implements Item2 {

    @Inject
    public SelectableItem2<Item2> presenter;

    @BindView(R.id.btnAddProjectContributed) public ShButton btnAddProjectContributed;
    @BindView(R.id.txtTiltleContributed) public EditText txtTiltleContributed;
    @BindView(R.id.txtPresenter) public EditText txtPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // HeapInternal.autoInit is called before super.onCreate, so it runs ahead of any setup in
        // the base class.
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_contributed_modify_add);
        ButterKnife.bind(this);

        initViews();
    }


    @Override
    public void setupViews() {
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setChildPresenter(presenter);
    }

    public void initViews() {
    }

}
