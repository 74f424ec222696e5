/*
 * Shows a rating form with four rating bars and a description field, binding views with
 * ButterKnife in onCreate and getting its presenter and typeface by injection in setupViews.
 * initRangeBars reads the injected typeface, so the bars get that font only if setupViews has
 * already run.
 */
package com.caldario.shaludeh.ui.submitRate;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appyvet.materialrangebar.RangeBar;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;

import javax.inject.Inject;

import unnamed.SubmitRateMvpPresenter;
import unnamed.SubmitRateView;

public class SubmitRateActivity extends BaseActivity implements SubmitRateView {

    @Inject
    public SubmitRateMvpPresenter<SubmitRateView> presenter;
    @Inject
    public Typeface typeface;

    @BindView(R.id.rabWorkEthics)
    public RangeBar rabWorkEthics;
    @BindView(R.id.rabQuality)
    public RangeBar rabQuality;
    @BindView(R.id.rabSkill)
    public RangeBar rabSkill;
    @BindView(R.id.rabMoney)
    public RangeBar rabMoney;
    @BindView(R.id.etSCDescription)
    public EditText etSCDescription;
    public SubmitRateActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_rate);
        // Binding must come before initRangeBars, which dereferences the four RangeBar fields that
        // ButterKnife fills in.
        ButterKnife.bind(this);
        initRangeBars();
    }

    /**
     * Bound to the save button only; the view binding wraps it in a debouncing click listener.
     */
    @OnClick(R.id.btnSCSave)
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void setupViews() {
        // Inject first: presenter is null until this line, and onAttach and setChildPresenter both
        // use it.
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setChildPresenter(presenter);
    }

    /**
     * All four rating bars get the same font and tick drawing.
     */
    public void initRangeBars() {
        rabWorkEthics.setTypeface(typeface);
        rabQuality.setTypeface(typeface);
        rabSkill.setTypeface(typeface);
        rabMoney.setTypeface(typeface);
        rabWorkEthics.setDrawTicks(true);
        rabQuality.setDrawTicks(true);
        rabSkill.setDrawTicks(true);
        rabMoney.setDrawTicks(true);
    }
}
