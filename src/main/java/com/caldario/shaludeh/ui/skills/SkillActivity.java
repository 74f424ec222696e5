package com.caldario.shaludeh.ui.skills;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppUtils;
import unnamed.BaseUser;
import unnamed.DialogManager;
import unnamed.JobOfferEvent;
import unnamed.NotificationType2;
import unnamed.Skill;
import unnamed.SkillMvpPresenter;
import unnamed.SkillView;

/**
 * A user's skills. On the user's own profile skills can be added, renamed and removed; the list
 * reloads after each change.
 */
@DeepLink({"http://app.example/skillActivity", "exampleapp:///skillActivity"})
public class SkillActivity extends BaseActivity implements SkillView {

    public static final String EXTRA_USER = "userId";

    @Inject
    public SkillMvpPresenter<SkillView> presenter;
    public AutoLoadingView atvSkills;
    public Button btnAddSkill;
    public BaseUser user;

    public static Intent createIntent(Context context, BaseUser user) {
        return new Intent(context, SkillActivity.class).putExtra(EXTRA_USER, user);
    }

    @Override
    public void setupViews() {
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setChildPresenter(presenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill);
        atvSkills = findViewById(R.id.atvSkills);
        btnAddSkill = findViewById(R.id.btnAddSkill);
        Object extra = getIntent().getSerializableExtra(EXTRA_USER);
        user = extra instanceof BaseUser ? (BaseUser) extra : presenter.getCurrentProfile();
        if (user == null || user.getId() == null) {
            finish();
            return;
        }
        boolean own = presenter.isOwnProfile(user);
        AppUtils.setEmptyText(atvSkills, getString(R.string.skills_empty_list));
        atvSkills.setup(presenter.getSkillLoader(user.getId()), AdSkill.class);
        ((AdSkill) atvSkills.getAdapter()).setListener(new AdSkill.SkillActionListener() {
            @Override
            public void onEdit(Skill skill) {
                showSkillDialog(skill);
            }

            @Override
            public void onRemove(Skill skill) {
                confirmRemove(skill);
            }
        }, own);
        btnAddSkill.setVisibility(own ? android.view.View.VISIBLE : android.view.View.GONE);
        btnAddSkill.setOnClickListener(v -> showSkillDialog(null));
    }

    /** Tells the profile screen to reload its skills section. */
    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new JobOfferEvent(-1, NotificationType2.SKILL, user != null ? user.getId() : ""));
        finish();
    }

    /** Asks for the skill's title; a null skill is a new one. */
    public void showSkillDialog(Skill skill) {
        EditText input = new EditText(this);
        input.setHint(R.string.skills_title_hint);
        if (skill != null && skill.title != null) input.setText(skill.title);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(skill == null ? R.string.skills_add : R.string.skills_edit)
                .setView(input)
                .setPositiveButton(R.string.skills_save, null)
                .setNegativeButton(R.string.skills_cancel, null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String title = input.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                input.setError(getString(R.string.skills_title_required));
                return;
            }
            addDisposable(presenter.saveSkill(skill == null ? null : skill.getObjectId(), title)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(saved -> {
                        if (saved) {
                            dialog.dismiss();
                            presenter.getSkillLoader(user.getId()).reload();
                        }
                    }, Throwable::printStackTrace));
        }));
        dialog.show();
    }

    public void confirmRemove(Skill skill) {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.skills_remove_confirm, skill.title))
                .setPositiveButton(R.string.skills_remove, (d, which) ->
                        addDisposable(presenter.removeSkill(skill)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(removed -> {
                                    if (removed) {
                                        DialogManager.ToastHelper.showMessage(this, getString(R.string.skill_removed), Toast.LENGTH_SHORT);
                                        presenter.getSkillLoader(user.getId()).reload();
                                    }
                                }, Throwable::printStackTrace)))
                .setNegativeButton(R.string.skills_cancel, null)
                .show();
    }
}
