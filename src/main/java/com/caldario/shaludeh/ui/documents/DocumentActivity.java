/*
 * Activity opened through createIntent with a BaseUser extra. onCreate sets the layout, binds
 * views and reads that extra. setupViews injects the presenter, attaches this view to it and
 * registers it as the child presenter.
 */
package com.caldario.shaludeh.ui.documents;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.ui.base.BaseActivity;

import javax.inject.Inject;

import unnamed.DocumentMvpPresenter;
import unnamed.DocumentMvpView;
import unnamed.BaseUser;

public class DocumentActivity extends BaseActivity implements DocumentMvpView {
    @Inject
    public DocumentMvpPresenter<DocumentMvpView> presenter;

    /**
     * readExtras reads the user back with getSerializableExtra under the same key, so both must
     * keep using one key.
     */
    public static Intent createIntent(Context context, BaseUser user) {
        return new Intent(context, DocumentActivity.class)
                .putExtra("EXTRA_BASE_USER", user);
    }

    public void readExtras() {
        // A missing extra is skipped without error.
        if (getIntent().hasExtra("EXTRA_BASE_USER")) {
            BaseUser baseUser = (BaseUser) getIntent().getSerializableExtra("EXTRA_BASE_USER");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(2131492908);
        ButterKnife.bind(this);
        readExtras();
    }

    @Override
    public void setupViews() {
        // presenter stays null until this inject, so injection has to come before onAttach and
        // setChildPresenter.
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setChildPresenter(presenter);
    }
}
