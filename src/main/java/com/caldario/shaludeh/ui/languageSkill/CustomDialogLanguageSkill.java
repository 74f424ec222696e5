/*
 * Dialog for entering one language skill: a title picked or typed in an auto-complete field and a
 * level from four radio buttons. The constructor stores its inputs and builds the view at once. A
 * save click validates the title, builds a LanguageSkill and, when isEdit is true, sends it to the
 * presenter off the main thread, handing the returned skill to onSkillSaved. Pending save requests
 * are kept in disposables and disposed when a dismiss listener is set.
 */
package com.caldario.shaludeh.ui.languageSkill;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.completeProfile.AdSimpleAutoComp;
import com.caldario.shaludeh.ui.widget.ReyConstraintRadioGroup;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.rey.material.widget.RadioButton;

import unnamed.AdapterBinder;
import unnamed.AppUtils;
import unnamed.AutoCompleteResult;
import unnamed.BaseDialog;
import unnamed.FormValidator;
import unnamed.LanguageLevel;
import unnamed.LanguageSkill;
import unnamed.LanguageSkillMvpView;
import unnamed.LanguageSkillTitle;
import unnamed.LanguageSkillsView;
import unnamed.LayoutType;
import unnamed.Skill;
import unnamed.DialogManager;
import unnamed.DialogManager.ToastHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

public class CustomDialogLanguageSkill extends BaseDialog {

    /**
     * Receives the skill the presenter returns after a save; the caller decides whether to close
     * the dialog.
     */
    public Consumer<LanguageSkill> onSkillSaved;
    public Context context;
    /**
     * Decides both whether a save click calls the presenter and whether the title is prefilled
     * from profile.
     */
    public boolean isEdit;
    public LanguageSkillsView<LanguageSkillMvpView> presenter;
    public android.view.View dialogView;
    public Skill profile;
    public CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.rdo_upper_intermediate)
    public RadioButton rdoUpperIntermediate;

    @BindView(R.id.rdo_advance)
    public RadioButton rdoAdvance;

    @BindView(R.id.rd_ementary)
    public RadioButton rbEmentary;

    @BindView(R.id.rdo_medium)
    public RadioButton rdoMedium;
    @BindView(R.id.rdg_skill)
    public ReyConstraintRadioGroup radioGroupSkill;

    @BindView(R.id.acl_skill_title)
    public AutoCompleteWithLoader<AutoCompleteResult> aclSkillTitle;

    /**
     * All fields must be assigned before initView, because setupSkillTitle reads presenter, isEdit
     * and profile.
     */
    public CustomDialogLanguageSkill(Context context, boolean isEdit, LanguageSkillsView<LanguageSkillMvpView> presenter,
                                     Skill profile, Consumer<LanguageSkill> onSkillSaved) {
        super(context, R.style.MaterialDrawerBaseTheme);
        this.context = context;
        this.isEdit = isEdit;
        this.presenter = presenter;
        this.profile = profile;
        this.onSkillSaved = onSkillSaved;
        initView();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupSkillTitle() {
        // Suggestions come from presenter.getLanguageLevels(); the two lambdas turn a result into
        // its shown text and turn typed text back into a result that has only a title.
        aclSkillTitle.bindLoader(presenter.getLanguageLevels(), AdSimpleAutoComp.class,
                AutoCompleteResult::getTitle,
                str -> AutoCompleteResult.builder().title(str).build(),
                new AdapterBinder()
                        .setLayoutType(LayoutType.COMPLETE_LIST)
                        .setReverseLayout(false));

        // A threshold of 1 starts suggesting after the first typed character.
        aclSkillTitle.setThreshold(1);

        // Profile is read only when isEdit is false, so a caller passing isEdit true may pass a
        // null profile, as LanguageSkillActivity does.
        if (!isEdit) {
            aclSkillTitle.updateSelectedItem(AutoCompleteResult.builder()
                    .id(profile.getSkillTitle().getId())
                    .title(profile.getSkillTitle().getTitle())
                    .build());
        }
    }

    public final void initView() {
        // The null check keeps a single inflated view even if initView runs again.
        if (dialogView == null)
            dialogView = android.view.View.inflate(context, R.layout.dialog_add_skill, null);

        // Order matters: the content must be set before ButterKnife.bind looks views up in the
        // dialog, and binding must finish before setupSkillTitle touches aclSkillTitle.
        getRevealHelper().setRevealView(dialogView);
        setContentView(dialogView);
        ButterKnife.bind(this);
        setupSkillTitle();

    }

    @OnClick(R.id.btn_save_profile)
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.btn_save_profile:
                // A title that fails validation stops the save; nothing is built or sent.
                if (!FormValidator.validate(aclSkillTitle)) return;

                // Later checks overwrite earlier ones, so if more than one button reads checked
                // the last wins, e.g. Medium and Advanced give ADVANCED; with none checked the
                // level stays null.
                LanguageLevel languageLevel = null;
                if (rbEmentary.isChecked()) languageLevel = LanguageLevel.ELEMENTARY;
                if (rdoMedium.isChecked()) languageLevel = LanguageLevel.INTERMEDIATE;
                if (rdoUpperIntermediate.isChecked()) languageLevel = LanguageLevel.UPPER_INTERMEDIATE;
                if (rdoAdvance.isChecked()) languageLevel = LanguageLevel.ADVANCED;

                AppUtils.buildSearchTerm(aclSkillTitle);

                // The typed text is matched to a LanguageSkillTitle by name; only when that gives
                // OTHER is the raw text kept as otherTitle, otherwise otherTitle is "".
                LanguageSkillTitle skillTitle = LanguageSkillTitle.getEnumFromName(aclSkillTitle.getText().toString());
                LanguageSkill languageSkill = LanguageSkill.builder()
                        .level(languageLevel)
                        .title(skillTitle)
                        .otherTitle(skillTitle == LanguageSkillTitle.OTHER ? aclSkillTitle.getText().toString() : "")
                        .build();
                // When isEdit is false the skill is built but not sent, and onSkillSaved is not
                // called.
                if (isEdit) {
                    // The request runs on the io scheduler and its result is handled on the main
                    // thread, where views and toasts are touched.
                    disposables.add(presenter.addUpdateLanguageSkill(languageSkill)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(skill -> {
                                // A non-null skill is passed on and the title field cleared for
                                // the next entry; a null one only shows a warning toast.
                                if (skill != null) {
                                    onSkillSaved.accept(skill);
                                    HeapInternal.suppress_android_widget_TextView_setText(aclSkillTitle.getEditTextView(), "");
                                } else {
                                    ToastHelper.Companion.showMessageWithType(context, context.getString(R.string.employer_list), Toast.LENGTH_SHORT, DialogManager.ToastType.WARNING);
                                }
                            }, e -> {
                                // A failed request shows its error message as a warning toast.
                                ToastHelper.Companion.showMessageWithType(context, e.getMessage(), Toast.LENGTH_SHORT, DialogManager.ToastType.WARNING);
                            }));
                }
                break;
        }
    }

    @Override
    public void setOnDismissListener(final DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        // Setting any dismiss listener disposes all pending saves; in RxJava a disposed
        // CompositeDisposable stays disposed and at once disposes anything added to it later.
        if (!disposables.isDisposed())
            disposables.dispose();
    }
}
