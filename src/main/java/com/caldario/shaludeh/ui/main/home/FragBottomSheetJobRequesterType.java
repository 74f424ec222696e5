/*
 * Shows a bottom sheet where the user picks job seeker or employer with two radio buttons, then
 * opens a job-hunting or job-opportunities screen for the current profile when the dismiss label
 * is tapped. The choice lives in requesterType, which starts as job seeker, so dismissing without
 * choosing opens job hunting. The presenter is injected, and its current profile is passed to the
 * screen that opens.
 */
package com.caldario.shaludeh.ui.main.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.jobHunting.JobHuntingActivity;
import com.caldario.shaludeh.ui.jobOpportunities.JobOpportunitiesActivity;
import com.rey.material.widget.RadioButton;

import javax.inject.Inject;

import unnamed.AudienceDto;
import unnamed.BaseBottomSheetFragment;
import unnamed.MainView;
import unnamed.MainMvpPresenter;
import unnamed.ProfileViewContract;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class FragBottomSheetJobRequesterType extends BaseBottomSheetFragment {
    @BindView(R.id.rdo_job_seeker)
    public RadioButton rdoJobSeeker;
    @BindView(R.id.rdo_recruites)
    public RadioButton rdoRecruites;

    public Context context;
    public AudienceDto requesterType = AudienceDto.JobSeeker;
    @Inject
    public MainMvpPresenter<MainView> requesterPresenter;

    /**
     * The activity must be a BaseActivity, because its support fragment manager hosts the sheet;
     * any other activity makes the cast throw. The activity is also kept as the dialog context.
     */
    public static FragBottomSheetJobRequesterType showRequesterTypeSheet(Activity context) {
        FragBottomSheetJobRequesterType fragBottomSheetTechnicalIssueRequest = new FragBottomSheetJobRequesterType();
        fragBottomSheetTechnicalIssueRequest.context = context;
        fragBottomSheetTechnicalIssueRequest.show(((BaseActivity) context).getSupportFragmentManager(), fragBottomSheetTechnicalIssueRequest.getTag());
        return fragBottomSheetTechnicalIssueRequest;
    }

    @Override
    public void detachPresenter() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // When the fragment manager recreates the sheet instead of showRequesterTypeSheet creating
        // it, context was never set, so the host activity is used.
        if (context == null) {
            context = getActivity();
        }
        // The second argument is a theme resource for the dialog.
        return new BottomSheetDialog(context, 2131820763);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131493055, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    public void initViews() {
    }

    @OnClick({R.id.rdo_job_seeker, R.id.rdo_recruites, R.id.lbl_dismiss_bottom_sheet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both buttons are set on every tap, so exactly one shows checked; this code does not
            // tie them together through a group.
            case R.id.rdo_job_seeker:
                requesterType = AudienceDto.JobSeeker;
                rdoJobSeeker.setCheckedImmediately(true);
                rdoRecruites.setCheckedImmediately(false);
                break;
            case R.id.rdo_recruites:
                requesterType = AudienceDto.Employer;
                rdoJobSeeker.setCheckedImmediately(false);
                rdoRecruites.setCheckedImmediately(true);
                break;
            case R.id.lbl_dismiss_bottom_sheet:
                // The sheet closes first, then starts the screen chosen by the last radio tap;
                // baseActivity is not declared in this class and comes from the base fragment. Any
                // audience value other than these two starts nothing.
                dismiss();
                switch (requesterType) {
                    case JobSeeker:
                        startActivity(JobHuntingActivity.createIntent(baseActivity, requesterPresenter.getCurrentProfile()));
                        break;
                    case Employer:
                        startActivity(JobOpportunitiesActivity.createIntent(baseActivity, requesterPresenter.getCurrentProfile()));
                        break;
                }
                break;
        }
    }

    @Override
    public ProfileViewContract getPresenter() {
        return requesterPresenter;
    }

    @Override
    public void inject() {
        getActivityComponent().inject(this);
    }
}
