/*
 * Dialog that shows itself as soon as it is built and asks whether to send feedback or rate the
 * app. The change listeners of the two radio buttons keep them mutually exclusive and record the
 * choice in feedbackSelected. Send dismisses this dialog and then either opens the feedback bottom
 * sheet or builds and shows the rating dialog; cancel only dismisses.
 */
package com.caldario.shaludeh.ui.widget;

import android.app.Activity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.feedbackBottomsheet.FeedbackBottomSheetFragment;
import com.caldario.shaludeh.ui.main.CustomDialogAppRate;
import com.rey.material.widget.RadioButton;

import unnamed.AppRateAction;
import unnamed.AppUtils;
import unnamed.BaseDialog;
import unnamed.Repository;

public class CustomDialogFeedBack extends BaseDialog {
    public Activity activity;
    public View contentView;
    @BindView(R.id.rdo_feedback)
    public RadioButton rdoFeedBack;
    @BindView(R.id.rdo_rate)
    public RadioButton rdoRate;


    /**
     * Starts false, so send opens the rating flow unless the feedback option has been checked.
     */
    public boolean feedbackSelected = false;
    public Repository repository;


    /**
     * Held in a field so the rating dialog's own callback can dismiss it.
     */
    public CustomDialogAppRate appRateDialog;


    public CustomDialogFeedBack(Activity activity, Repository repository) {
        super(activity, R.style.Custom_Dialog);
        this.activity = activity;
        this.repository = repository;
        initView();
    }

    public final void initView() {
        if (contentView == null) {
            contentView = View.inflate(activity, R.layout.dialog_app_feedback, null);
        }
        getViewHelper().apply(contentView);
        setContentView(contentView);
        ButterKnife.bind(this);
        // The dialog is shown before the radio listeners are attached.
        show();

        // Only a check reacts; each listener unchecks the other button with setCheckedImmediately,
        // which keeps the two options exclusive.
        rdoFeedBack.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            if (isChecked) {
                feedbackSelected = true;
                rdoRate.setCheckedImmediately(false);
                rdoFeedBack.setCheckedImmediately(true);
            }
        });

        rdoRate.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            if (isChecked) {
                feedbackSelected = false;
                rdoRate.setCheckedImmediately(true);
                rdoFeedBack.setCheckedImmediately(false);
            }
        });
    }

    @OnClick({R.id.tv_send, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_send:
                dismiss();
                // The cast requires the host activity to be a BaseActivity.
                if (feedbackSelected)
                    FeedbackBottomSheetFragment.showFeedbackSheet((BaseActivity) activity);
                if (!feedbackSelected) {
                    // A false result dismisses the rating dialog; true opens app rating with the
                    // RATE_APP action.
                    appRateDialog = new CustomDialogAppRate(activity, repository, result -> {
                        if (!result)
                            appRateDialog.dismiss();
                        else
                            AppUtils.rateApp(activity, AppRateAction.RATE_APP);
                    });
                    appRateDialog.showDialog();
                }

                break;
        }
    }

}
