/*
 * Screen that lists one user's language skills and lets them be added or removed. The user arrives
 * as a serialized BaseUser extra; initSkillList loads that user's skills into an auto-loading
 * list, opens the add dialog when the current user has none, and wires row removal to the
 * presenter. Adding goes through CustomDialogLanguageSkill, whose save result reloads the list,
 * and leaving with back posts a sticky event carrying the user id.
 */
package com.caldario.shaludeh.ui.languageSkill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.JobOfferEvent;
import unnamed.LanguageSkillMvpView;
import unnamed.LanguageSkillsView;
import unnamed.NotificationType2;
import unnamed.DialogManager.ToastHelper;
import unnamed.BaseUser;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

/**
 * The activity can also be opened through either of these deep links.
 */
@DeepLink({"http://app.example/languageSkillActivity", "careerapp:///languageSkillActivity"})
public class LanguageSkillActivity extends BaseActivity implements LanguageSkillMvpView {

    @Inject
    public LanguageSkillsView<LanguageSkillMvpView> presenter;

    @BindView(R.id.atv_language_skill)
    public AutoLoadingView atvLanguageSkill;
    @BindView(R.id.fab_add_language_skill)
    public FloatingActionButton fabAddLanguageSkill;

    // Holds the open add dialog so its save callback can dismiss it.
    public CustomDialogLanguageSkill dialog;
    // Holds the whole BaseUser read from the intent; null until initSkillList reads it.
    public BaseUser userId;

    // The extra key "userId" must match the key initSkillList reads.
    public static Intent createIntent(Context context, BaseUser developerId) {
        return new Intent(context, LanguageSkillActivity.class).putExtra("userId", developerId);
    }

    @OnClick(R.id.fab_add_language_skill)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab_add_language_skill:
                showAddDialog();
                break;
        }
    }

    public final void showAddDialog() {
        // Passing isEdit true makes the dialog send the skill to the presenter and skip reading
        // the profile, so the null profile is never touched.
        dialog = new CustomDialogLanguageSkill(this, true, presenter, null, skill -> {
            // A saved skill reloads the list for userId and closes the dialog; a null skill leaves
            // it open.
            if (skill != null) {
                presenter.getLanguageSkillsFor(userId).reload();
                dialog.dismiss();
            }
        });
        dialog.setAnchorView(fabAddLanguageSkill);
        dialog.show();
    }

    @Override
    public void setupViews() {
        getActivityComponent().inject(this);

        presenter.attachView(this);
        setChildPresenter(presenter);


    }

    public void initSkillList() {
        AppUtils.setEmptyText(atvLanguageSkill, getString(R.string.msg_empty_language_skill));
        userId = (BaseUser) getIntent().getSerializableExtra("userId");
        // With no user or no id the list is not set up and no remove listener is attached.
        if (userId == null || userId.getId() == null) return;
        atvLanguageSkill.setup(presenter.getLanguageSkillsFor(userId), AdLanguageSkillList.class);
        AdLanguageSkillList adapter = (AdLanguageSkillList) atvLanguageSkill.getAdapter();

        // Only for the current user is the first emission of the skill list taken (take(1)); a
        // null or empty list then opens the add dialog once.
        if (presenter.isCurrentUser(BaseUser.builder().id(userId.getId()).build()))
            registerListener(presenter.getLanguageSkills()
                    .observe().take(1L)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(languageSkillList -> {
                        if (languageSkillList == null || languageSkillList.isEmpty()) {
                            showAddDialog();
                        }
                    }));

        // Removal runs on the io scheduler; a true result reloads the list and shows a toast,
        // while false does nothing visible.
        adapter.setRemoveListener(skill1 -> {
            if (skill1 != null) {
                registerListener(presenter.removeLangauageSkill(skill1.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(removed -> {
                            if (removed) {
                                presenter.getLanguageSkills().reload();
                                ToastHelper.Companion.showResourceWithDuration(activity, R.string.skill_removed, Toast.LENGTH_SHORT);
                            }
                        }));
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (userId != null) {
            // Posted sticky, so an EventBus subscriber that registers after this activity closes
            // still receives it; with a null userId nothing is posted.
            EventBus.getDefault().postSticky(new JobOfferEvent(RESULT_OK, NotificationType2.LANGUAGE, userId.getId()));
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_skill);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because it uses the bound list view and, through
        // showAddDialog, the add button.
        initSkillList();
    }

}
