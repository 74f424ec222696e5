/*
 * Screen listing a user's work history, where the user id comes from the userId extra that
 * createIntent sets. The list is fed by the presenter's work-history loader. The add button and
 * showEditDialog open CustomDialogWorkExperience, whose save callback sends the entry through the
 * presenter and, on success, closes the dialog and reloads the list. Viewing your own empty
 * history opens the add dialog automatically, and leaving by back notifies EventBus subscribers
 * before finishing.
 */
package com.caldario.shaludeh.ui.workExperience;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.Button;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.BaseUser;
import unnamed.DialogManager;
import org.greenrobot.eventbus.EventBus;
import unnamed.ExperienceListItem;
import unnamed.JobOfferEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.NotificationType2;
import unnamed.WorkExperienceMvpPresenter;
import unnamed.WorkExperienceView;

@DeepLink({"http://app.example/workExperienceActivity", "exampleapp:///workExperienceActivity"})
public class WorkExperienceActivity extends BaseActivity implements WorkExperienceView {
    @Inject
    public WorkExperienceMvpPresenter<WorkExperienceView> presenter;
    @BindView(R.id.atvWorkHistory)
    public AutoLoadingView atvWorkHistory;
    @BindView(R.id.btnAddWork)
    public Button btnAddWork;
    public CustomDialogWorkExperience experienceDialog;
    // Set from the intent in loadWorkHistory and used for the list loader, for reloads and for the
    // back event.
    public String userId;

    public static Intent createIntent(Context context, String userId) {
        return new Intent(context, WorkExperienceActivity.class).putExtra("userId", userId);
    }

    public void loadWorkHistory() {
        // Null when the activity was started without the extra.
        userId = getIntent().getStringExtra("userId");
        AppUtils.setEmptyText(atvWorkHistory, getString(R.string.empty_work_experience_list));
        atvWorkHistory.setup(presenter.getWorkHistoryLoader(userId), AdWorkExperience.class);
        ((AdWorkExperience) atvWorkHistory.getAdapter()).setPresenter(presenter);

        // Own profile only: take(1) looks at the first list the loader emits, and a null or empty
        // list opens the add dialog with a blank entry.
        if (presenter.isOwnProfile(BaseUser.builder().id(userId).build())) {
            addDisposable(presenter.getWorkHistoryLoader(userId).getDataObservable().take(1L).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
                if (list == null || list.isEmpty()) showDialog(true, ExperienceListItem.builder().build());
            }));
        }
    }

    @Override
    public void onBackPressed() {
        // Subscribers on EventBus get an EXPERIENCE event for this user before the screen closes.
        EventBus.getDefault().post(new JobOfferEvent(-1, NotificationType2.EXPERIENCE, userId));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        // The layout must be bound before loadWorkHistory, which uses atvWorkHistory; that method
        // also relies on the presenter injected in setupViews.
        setContentView(R.layout.activity_work_history);
        ButterKnife.bind(this);
        loadWorkHistory();
    }

    @OnTouch({R.id.btnAddWork})
    public boolean onViewTouch(View view, MotionEvent event) {
        // Acts on the press, not the release. Refresh is switched off here and switched back on at
        // the end of showDialog.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            switch (view.getId()) {
                case R.id.btnAddWork:
                    atvWorkHistory.getSwipeRefreshLayout().setRefreshEnable(false);
                    showDialog(true, ExperienceListItem.builder().build());
                    break;
                default:
            }
        }
        // Returning false leaves the event unconsumed, so the button's own touch handling still
        // runs.
        return false;
    }

    @Override
    public void setupViews() {
        // Injection must come before onAttach, because presenter is null until injected.
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setChildPresenter(presenter);
    }

    public final void showDialog(boolean isNew, ExperienceListItem experience) {
        // Each call builds a new dialog and replaces experienceDialog. The save callback dismisses whatever
        // experienceDialog holds when the save completes.
        experienceDialog = new CustomDialogWorkExperience(
                this,
                isNew,
                experience,
                presenter,
                workExperience -> {
                    // A null entry is ignored and nothing is sent.
                    if (workExperience != null) {
                        addDisposable(presenter.saveWorkExperience(workExperience)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(saved -> {
                                    // A null result leaves the dialog open and shows no message.
                                    if (saved != null) {
                                        experienceDialog.dismiss();
                                        presenter.getWorkHistoryLoader(userId).reload();
                                    }
                                }, throwable -> {
                                    throwable.printStackTrace();
                                    // Failures are printed and shown as an error toast with the
                                    // throwable's message, and the dialog stays open for another
                                    // try.
                                    DialogManager.ToastHelper.showMessageWithType(
                                            experienceDialog.getContext(),
                                            throwable.getMessage(),
                                            Toast.LENGTH_SHORT,
                                            DialogManager.ToastType.ERROR);
                                }));
                    }
                });
        experienceDialog.setAnchorView(btnAddWork);
        experienceDialog.show();
        // Undoes the refresh disable made by the touch handler.
        atvWorkHistory.getSwipeRefreshLayout().setRefreshEnable(true);
    }

    // Opens the dialog in edit mode, so the button shows the save label and the entry keeps its id
    // on save.
    public void showEditDialog(int position, ExperienceListItem experience) {
        showDialog(false, experience);
    }
}
