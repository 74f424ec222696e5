/*
 * Shows a user's education records in an auto-loading list and lets the profile owner add or edit
 * them through a dialog. setupViews injects and attaches the presenter. onCreate binds the views
 * and runs initData, which takes the user id from the launching intent, hands it to the presenter
 * and backs the list with the presenter's data source. Add and edit both go through
 * showEducationDialog, whose callback sends the request to the presenter and refreshes the data
 * source on success. Leaving with back posts a JobOfferEvent on the default EventBus carrying the
 * user id.
 */
package com.caldario.shaludeh.ui.educationHistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.BaseUser;
import io.reactivex.functions.Consumer;
import unnamed.DialogManager;
import unnamed.EducationContract;
import unnamed.EducationGrade;
import unnamed.EducationView;
import unnamed.EducationalRecord;
import org.greenrobot.eventbus.EventBus;
import unnamed.JobOfferEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.NotificationType2;

/**
 * Registers the screen with the deep link dispatcher under a web address and a custom scheme that
 * share one path.
 */
@DeepLink({"http://jobsite.example/educationHistoryActivity", "jobsite:///educationHistoryActivity"})
public class EducationHistoryActivity extends BaseActivity implements EducationView {

    @BindView(R.id.atv_education_history)
    public AutoLoadingView atvEducationHistory;

    @BindView(R.id.btn_add_education)
    public Button btnAddEducation;
    // Holds the most recently shown dialog and is replaced on every showEducationDialog call.
    public CustomDialogEducation educationDialog;

    @Inject
    public EducationContract<EducationView> presenter;
    public String userId;
    // Grades offered in each dialog, read from the presenter in initData; null until initData
    // runs.
    public ArrayList<EducationGrade> educationList = null;

    // The extra key must match the one read in initData, or userId ends up null there.
    public static Intent newIntent(Context context, String userId) {
        return new Intent(context, EducationHistoryActivity.class).putExtra("userId", userId);
    }

    @Override
    public void setupViews() {
        // Injection must come before attachView, since presenter is null until the component fills
        // it.
        getActivityComponent().inject(this);
        this.presenter.attachView(this);
        setChildPresenter(this.presenter);
    }

    public void initData() {
        this.userId = getIntent().getStringExtra("userId");
        this.presenter.setUserId(this.userId);
        this.educationList = this.presenter.getEducationGrades();
        AppUtils.setEmptyText(this.atvEducationHistory, getString(R.string.education_history_empty_text));
        this.atvEducationHistory.setup(this.presenter.getDataSource(), AdEducationHistory.class);
        ((AdEducationHistory) this.atvEducationHistory.getAdapter()).setRemoveAction(this.presenter);
        // Only the profile owner gets the auto-opened add dialog; a BaseUser carrying just the id
        // is built for the check.
        if (this.presenter.isOwnProfile(BaseUser.builder().id(this.userId).build())) {
            // opens the add dialog once if the first loaded list is empty
            registerListener(this.presenter.getDataSource().observeItems().take(1L).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<List<EducationalRecord>>) list -> {
                // A null list counts as empty, and take(1) means later reloads never reopen the
                // dialog.
                if (list == null || list.isEmpty()) {
                    showEducationDialog(true, EducationalRecord.builder().build());
                }
            }));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(EducationHistoryActivity.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.educations_history_activity);
        // Binding must come before initData, which uses atvEducationHistory.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public void onBackPressed() {
        // The event is posted before finishing so that subscribers receive this user id even
        // though the screen closes right after.
        EventBus.getDefault().post(new JobOfferEvent(RESULT_OK, NotificationType2.EDUCATION, this.userId));
        finish();
        super.onBackPressed();
    }

    @OnClick({R.id.btn_add_education})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_add_education) {
            // Pull-to-refresh is turned off while the dialog opens; showEducationDialog turns it
            // back on after show.
            this.atvEducationHistory.getSwipeRefreshLayout().setRefreshEnable(false);
            showEducationDialog(true, EducationalRecord.builder().build());
        }
    }

    public final void showEducationDialog(final boolean isNew, EducationalRecord educationalRecord) {
        // The one-slot array lets the callback reach the dialog it belongs to. The lambda is built
        // inside that dialog's constructor call, so no local can hold the dialog yet. The
        // educationDialog field may already point to a newer dialog when the request finishes.
        final CustomDialogEducation[] own = new CustomDialogEducation[1];
        own[0] = this.educationDialog = new CustomDialogEducation(this, isNew, educationalRecord, this.educationList, this.presenter, educationalRecordRequest -> {
            // A null request sends nothing and leaves the dialog open.
            if (educationalRecordRequest == null) {
                return;
            }
            if (isNew) {
                // New records go through addEducationalRecord, and results are handled on the main
                // thread because they touch the dialog and the list.
                registerListener(this.presenter.addEducationalRecord(educationalRecordRequest).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Boolean>) success -> {
                    // A false result leaves the dialog open and shows no message.
                    if (success.booleanValue()) {
                        own[0].dismiss();
                        this.presenter.getDataSource().refresh();
                    }
                }, (Consumer<Throwable>) throwable -> {
                    // If an add fails, the dialog stays open so the request can be sent again; the
                    // toast uses the dialog's context.
                    DialogManager.ToastHelper.showMessageWithType(own[0].getContext(), throwable.getMessage(), Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
                    throwable.printStackTrace();
                }));
            } else {
                registerListener(this.presenter.updateEducationalRecord(educationalRecordRequest).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Boolean>) success -> {
                    if (success.booleanValue()) {
                        own[0].dismiss();
                        this.presenter.getDataSource().refresh();
                    }
                }, (Consumer<Throwable>) throwable -> {
                    DialogManager.ToastHelper.showMessageWithType(this, throwable.getMessage(), Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
                    throwable.printStackTrace();
                    // If an update fails, the dialog is dismissed after the error toast, unlike on
                    // the add path.
                    own[0].dismiss();
                }));
            }
        });
        this.educationDialog.setAnchorView(this.btnAddEducation);
        this.educationDialog.show();
        // Refresh is re-enabled once the dialog shows, including for dialogs opened from initData
        // or from the edit path, where it was never disabled.
        this.atvEducationHistory.getSwipeRefreshLayout().setRefreshEnable(true);
    }

    // The position is unused; only the record is passed on, with isNew false so the update path
    // runs.
    public void showEditEducationDialog(int position, EducationalRecord educationalRecord) {
        showEducationDialog(false, educationalRecord);
    }
}
