/*
 * Lists a user's job opportunities in one auto-loading list and, for the current user's profile,
 * the employees suited to one opportunity in a second list. onCreate reads the user from the
 * intent, falling back to the presenter's default profile when the id is empty. It sets
 * selectiveMode when the presenter reports that user as current, and loadContent then sets up both
 * lists. The add/edit dialog returns a request that is sent to the presenter. A non-null reply
 * dismisses the dialog, refreshes the opportunity list and loads suitable employees for the
 * returned opportunity.
 */
package com.caldario.shaludeh.ui.jobOpportunities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.base.FragBottomSheetChoseUser;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.nh.utils.widget.CompoundTintableTextView;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.Button;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.BaseUser;
import unnamed.DialogManager;
import org.greenrobot.eventbus.EventBus;
import unnamed.JobOpportunityDto;
import unnamed.JobOfferEvent;
import unnamed.JobOpportunityPresenter;
import unnamed.JobOpportunityView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.NotificationType2;

/**
 * Activity listing job opportunities and suitable employees
 */

public class JobOpportunitiesActivity extends BaseActivity implements JobOpportunityView {


    @BindView(R.id.toolbar)
    public SimpleToolbar toolbar;
    @BindView(R.id.atv_job_opps)
    public AutoLoadingView atvJobOpps;
    @BindView(R.id.btn_add_job_opportunities)
    public Button btnAddJobOpportunities;

    @BindView(R.id.avr_selective_profile)
    public AvatarImageView avrSelectiveProfile;
    @BindView(R.id.btn_current_user)
    public CompoundTintableTextView btnCurrentUser;
    @BindView(R.id.lnl_current_user)
    public LinearLayout lnlCurrentUser;
    @BindView(R.id.atv_your_suitable_employee)
    public AutoLoadingView atvYourSuitableEmployee;
    @BindView(R.id.lbl_your_suitable_employee)
    public TextView lblYourSuitableEmployee;
    /**
     * Assigned when setupViews runs getActivityComponent().inject; it is null before that.
     */
    @Inject
    public JobOpportunityPresenter<JobOpportunityView> presenter;

    /**
     * The profile whose opportunities are listed; it is replaced when another user is chosen from
     * the bottom sheet.
     */
    public BaseUser currentUser;
    public CustomDialogJobOpportunity dialog;
    /**
     * True only when the presenter reports the resolved user as current. It decides whether the
     * user row is shown, whether the add button stays visible, and whether the first load reacts.
     */
    public boolean selectiveMode = false;

    /**
     * Without a user, the extra holds a freshly built BaseUser; when its id is empty or null,
     * onCreate substitutes the default profile.
     */
    public static Intent createIntent(Context context) {
        return createIntent(context, BaseUser.builder().build());
    }

    public static Intent createIntent(Context context, BaseUser baseUser) {
        return new Intent(context, JobOpportunitiesActivity.class).putExtra("EXTRA_BASE_USER_DTO", baseUser);
    }

    /**
     * jobOpportunityLoader(currentUser) is called twice: once to back the list, and once to read a
     * single emitted list.
     */
    public void loadContent() {

        AppUtils.setEmptyText(atvJobOpps, getString(R.string.msg_empty_job_opportunities));
        AppUtils.setEmptyText(atvYourSuitableEmployee, getString(R.string.msg_empty_suitable_employee));
        atvJobOpps.setCanLoadMore(true);

        atvJobOpps.setup(presenter.jobOpportunityLoader(currentUser), AdJobOpportunities.class, false);
        ((AdJobOpportunities) atvJobOpps.getAdapter()).setPresenter(presenter);

        // take(1) handles only the first emitted list, so later refreshes do not reopen the dialog
        // or reload employees from here.
        addSubscription(presenter.jobOpportunityLoader(currentUser)
                .toObservable()
                .take(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jobOpportunities -> {
                    // Given opportunities [A, B, C], suitable employees are loaded for C, the last
                    // element. Given an empty or null list, the dialog opens in add mode with an
                    // empty opportunity.
                    if (selectiveMode) {
                        if (jobOpportunities != null && !jobOpportunities.isEmpty()) {
                            loadSuitableEmployees(jobOpportunities.get(jobOpportunities.size() - 1));
                        } else {
                            showJobOpportunityDialog(true, JobOpportunityDto.builder().build());
                        }
                    }
                }));

        // Selective mode shows the user row with the avatar and name; otherwise the add button is
        // hidden.
        if (selectiveMode) {
            lnlCurrentUser.setVisibility(View.VISIBLE);
            avrSelectiveProfile.bindAvatar(currentUser);
            btnCurrentUser.setText(currentUser.getName());
        } else {
            btnAddJobOpportunities.setVisibility(View.GONE);
        }
    }

    /**
     * Posts a JobOfferEvent with RESULT_OK, the JOB_OFFER type and the user's id on the default
     * EventBus before finishing.
     */
    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(
                new JobOfferEvent(RESULT_OK, NotificationType2.JOB_OFFER, currentUser.getId())
        );
        finish();
        super.onBackPressed();
    }

    /**
     * Injection must come before attach, because presenter is null until inject runs.
     */
    @Override
    public void setupViews() {
        getActivityComponent().inject(this);
        presenter.attach(this);

        setChildPresenter(presenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_opportunities);
        ButterKnife.bind(this);

        // The user extra is optional. Without it, currentUser stays null and selectiveMode stays
        // false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && getIntent().hasExtra("EXTRA_BASE_USER_DTO")) {
            currentUser = (BaseUser) bundle.getSerializable("EXTRA_BASE_USER_DTO");

            if (TextUtils.isEmpty(currentUser.getId())) {
                currentUser = presenter.getDefaultProfile();
            }

            if (presenter.isCurrentUser(currentUser)) {
                selectiveMode = true;
            }
        }

        loadContent();
    }

    /**
     * Both buttons reach this method through the binding class's debouncing listeners.
     */
    @OnClick({R.id.btn_add_job_opportunities, R.id.btn_current_user})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_add_job_opportunities) {
            showJobOpportunityDialog(true, JobOpportunityDto.builder().build());
        } else if (view.getId() == R.id.btn_current_user) {
            // A null result from the sheet leaves currentUser unchanged.
            FragBottomSheetChoseUser.showChoseUserSheet(activity, currentUser, result -> {
                if (result != null) {
                    currentUser = result;
                    // The avatar and name are refreshed 300 ms later through a runnable posted on
                    // the avatar view.
                    avrSelectiveProfile.postDelayed(() -> {
                        avrSelectiveProfile.bindAvatar(currentUser);
                        btnCurrentUser.setText(currentUser.getName());
                        presenter.jobOpportunityLoader(currentUser);
                    }, 300L);
                }
            });
        }
    }

    /**
     * addMode becomes the dialog's editing flag: true starts an empty form and sends an add
     * request, false pre-fills from current and sends an update. Each call stores a new dialog in
     * the field, and the reply handlers dismiss whichever dialog that field holds when the reply
     * arrives.
     */
    public final void showJobOpportunityDialog(boolean addMode, JobOpportunityDto current) {
        dialog = new CustomDialogJobOpportunity(this, addMode, current, presenter, jobOpportunityRequest -> {
            // A null request is ignored and nothing is sent.
            if (jobOpportunityRequest != null) {

                if (addMode) {
                    addSubscription(
                            presenter.addJobOpportunity(jobOpportunityRequest)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(opportunity -> {
                                        // A null opportunity leaves the dialog open and both lists
                                        // unchanged.
                                        if (opportunity != null) {
                                            dialog.dismiss();
                                            presenter.jobOpportunityLoader(currentUser).refresh();
                                            loadSuitableEmployees(opportunity);
                                        }
                                    }, throwable -> {
                                        throwable.printStackTrace();
                                        DialogManager.ToastHelper helper = null;
                                        helper.showMessageWithType(JobOpportunitiesActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
                                    })
                    );
                } else {
                    addSubscription(
                            presenter.updateJobOpportunity(jobOpportunityRequest)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(opportunity -> {
                                        // Same success path as add: dismiss, refresh the
                                        // opportunity list, then load employees for the returned
                                        // opportunity.
                                        if (opportunity != null) {
                                            dialog.dismiss();
                                            presenter.jobOpportunityLoader(currentUser).refresh();
                                            loadSuitableEmployees(opportunity);
                                        }
                                    }, throwable -> {
                                        throwable.printStackTrace();
                                        DialogManager.ToastHelper helper = null;
                                        helper.showMessageWithType(JobOpportunitiesActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
                                    })
                    );
                }
            }
        });
        dialog.attachTo(btnAddJobOpportunities);
        dialog.show();
        // Pull-to-refresh on the opportunity list is turned on whenever the dialog opens.
        atvJobOpps.getSwipeRefreshLayout().setRefreshEnable(true);
    }

    /**
     * Opens the dialog in update mode, pre-filled from element.
     */
    public void editJobOpportunity(int position, JobOpportunityDto element) {
        showJobOpportunityDialog(false, element);
    }

    /**
     * Runs through the list view's message queue on the UI thread. The first call sets up the
     * adapter and attaches the presenter; later calls only swap in a loader keyed by the new
     * opportunity's id.
     */
    public final void loadSuitableEmployees(JobOpportunityDto current) {
        atvYourSuitableEmployee.post(() -> {
            if (!atvYourSuitableEmployee.hasAdapter()) {
                atvYourSuitableEmployee.setup(presenter.suitableEmployeeLoader(current.getId()), AdJobOpportunities.class);
                ((AdJobOpportunities) atvYourSuitableEmployee.getAdapter()).setPresenter(presenter);
            } else {
                atvYourSuitableEmployee.setLoader(presenter.suitableEmployeeLoader(current.getId()));
            }
        });
    }
}
