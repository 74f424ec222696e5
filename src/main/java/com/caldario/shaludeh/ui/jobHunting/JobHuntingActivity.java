/*
 * Shows a user's job-hunting entries and the jobs that suit them, and lets the signed-in user add
 * or edit entries. onCreate reads the user from the intent and falls back to the presenter's
 * default profile when the id is empty. Adding is allowed only when that user is the current one,
 * and the lists load only when the presenter grants access. Adding or editing opens
 * CUstomDialogJobHunting; its request is saved through the presenter, then the entry list
 * refreshes and the suitable-jobs list follows the saved entry.
 */
package com.caldario.shaludeh.ui.jobHunting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.jobOpportunities.AdJobOpportunities;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.Button;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.BaseUser;
import io.reactivex.functions.Consumer;
import unnamed.DialogManager;
import org.greenrobot.eventbus.EventBus;
import unnamed.JobOpportunityDto;
import unnamed.JobOfferEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ModelBase;
import unnamed.NotificationType2;
import unnamed.JobHuntingMvpPresenter;
import unnamed.JobOpportunityPresenter;
import unnamed.JobOpportunityView;

public class JobHuntingActivity extends BaseActivity implements ModelBase {
    @Inject
    public JobHuntingMvpPresenter<ModelBase> presenter;
    @BindView(R.id.atvJobHunting)
    public AutoLoadingView atvJobHunting;
    @BindView(R.id.btnAddJobHunting)
    public Button btnAddJobHunting;
    @BindView(R.id.atvYourSuitableJob)
    public AutoLoadingView atvYourSuitableJob;
    /**
     * Kept so the save callback can dismiss it; each showJobDialog call replaces it.
     */
    public CUstomDialogJobHunting jobHuntingDialog;
    @BindView(R.id.lblYourSuitableJob)

    public TextView lblYourSuitableJob;
    public BaseUser user;
    /**
     * True only when the shown user is the current user. It keeps the add button visible and
     * allows suitable jobs to load.
     */
    public boolean canAddJobHunting = false;
    @Inject
    public Typeface font;
    /** Handed to the suitable jobs' adapter, whose apply reads the current profile through it. */
    @Inject
    public JobOpportunityPresenter<JobOpportunityView> jobOpportunityPresenter;
    /**
     * The user is sent as a Serializable extra under the key that onCreate reads.
     */
    public static Intent createIntent(Context context, BaseUser user) {
        Intent intent = new Intent(context, JobHuntingActivity.class);
        intent.putExtra("EXTRA_BASE_USER_DTO", user);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_hunting);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (getIntent().hasExtra("EXTRA_BASE_USER_DTO")) {
                user = (BaseUser) bundle.getSerializable("EXTRA_BASE_USER_DTO");
                // An empty id replaces the passed user with the presenter's default profile. If
                // the extra is absent, user stays null and is passed on as null to the loaders.
                user = TextUtils.isEmpty(user.getId()) ? presenter.getDefaultProfile() : user;
                if (presenter.isCurrentUser(user)) {
                    canAddJobHunting = true;
                }
            }
        }
        // Without access, neither list is set up and the limitation dialog is shown instead.
        if (presenter.hasJobHuntingAccess()) {
            loadJobHunting();
        } else {
            showAccessLimitationDialog();
        }
    }

    public void loadJobHunting() {
        AppUtils.setEmptyText(atvJobHunting, getString(R.string.no_job_hunting_selected_yet));
        AppUtils.setEmptyText(atvYourSuitableJob, getString(R.string.no_suiteable_job_hunting));
        atvJobHunting.setCanLoadMore(true);
        atvJobHunting.setup(presenter.getJobHuntingLoader(user), AdJobHunting.class);
        ((AdJobHunting) atvJobHunting.getAdapter()).setPresenter(presenter);
        // once the list is loaded, show jobs suiting the latest entry
        this.addDisposable(presenter.getJobHuntingLoader(user).observeItems().take(1L).observeOn(AndroidSchedulers.mainThread())
                .subscribe(jobHunting -> {
                    // The latest entry is taken as index size - 1, for example index 2 for three
                    // items. Only the first emission counts, and nothing loads for an empty list
                    // or for another user's page.
                    if (jobHunting != null && !jobHunting.isEmpty()) {
                        if (canAddJobHunting) {
                            loadSuitableJobs(jobHunting.get(jobHunting.size() - 1));
                        }
                    }
                }));
        if (!canAddJobHunting) {
            btnAddJobHunting.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // The event carries the current user's id, not the shown user's, and is posted before the
        // activity finishes.
        EventBus.getDefault().post(new JobOfferEvent(RESULT_OK, NotificationType2.JOB_HUNTING, presenter.getCurrentUser().getUserId()));
        super.onBackPressed();
    }

    @OnClick(R.id.btnAddJobHunting)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAddJobHunting:
                showJobDialog(true, JobOpportunityDto.builder().build());
                break;
        }
    }

    @Override
    public void setupViews() {
        // Injection has to come first, because presenter is an injected field that attachView
        // uses.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setChildPresenter(presenter);
    }

    /**
     * The callback runs only for a non-null request. On success it dismisses the dialog, refreshes
     * the entry list and loads suitable jobs for the saved entry. On error it shows the message as
     * a toast and leaves the dialog open.
     */
    public final void showJobDialog(boolean isNew, JobOpportunityDto jobData) {
        jobHuntingDialog = new CUstomDialogJobHunting(this, isNew, jobData, presenter, request -> {
            if (request != null) {
                this.addDisposable(presenter.saveJobHunting(request, isNew).observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Consumer<JobOpportunityDto>) jobOpportunity -> {
                            if (jobOpportunity != null) {
                                jobHuntingDialog.dismiss();
                                presenter.getJobHuntingLoader(user).refresh();
                                loadSuitableJobs(jobOpportunity);
                            }
                        }, (Consumer<Throwable>) th -> {
                            th.printStackTrace();
                            DialogManager.ToastHelper.showMessageWithType(this, th.getMessage(), Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
                        }));
            }
        });
        // The reveal animation always starts from the add button, also when an entry is being
        // edited.
        jobHuntingDialog.setRevealAnchor(btnAddJobHunting);
        jobHuntingDialog.show();


    }

    /**
     * The first call creates the adapter and hands it jobOpportunityPresenter. Later calls only
     * swap the loader, so the existing adapter is reused.
     */
    public final void loadSuitableJobs(JobOpportunityDto jobHunting) {
        if (!atvYourSuitableJob.hasAdapter()) {
            atvYourSuitableJob.setup(presenter.getSuitableJobsLoader(jobHunting.getId()), AdJobOpportunities.class);
            ((AdJobOpportunities) atvYourSuitableJob.getAdapter()).setPresenter(jobOpportunityPresenter);
        } else {
            atvYourSuitableJob.setLoader(presenter.getSuitableJobsLoader(jobHunting.getId()));

        }
    }

    /**
     * Opens the given entry in the dialog in edit mode.
     */
    public void onEditJobHunting(int position, JobOpportunityDto jobData) {
        showJobDialog(false, jobData);
    }
}
