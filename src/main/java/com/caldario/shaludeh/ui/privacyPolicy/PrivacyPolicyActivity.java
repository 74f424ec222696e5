/*
 * Lets the user edit profile privacy: per-section visibility, whether follow requests need
 * confirmation, whether empty sections are shown, and the order of sections. On creation,
 * loadProfileSettings binds eleven section widgets to one listener and fetches the saved settings
 * from the presenter. Once they arrive, applyProfileSettings fills the checkboxes, the order list
 * and the widgets, and then drag reordering is wired up. Visibility picks collect in
 * privacySettings; the save button combines them with the checkboxes and the list order into a
 * ProfileSetting, sends it through the presenter and closes on success. Back asks for confirmation
 * first.
 */
package com.caldario.shaludeh.ui.privacyPolicy;

import android.widget.Toast;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.widget.lineSepratorWithtext.PrivacyPolicyItemWidget;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.CheckBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.AttachmentAdapter;
import io.reactivex.schedulers.Schedulers;
import unnamed.DataSource;
import unnamed.DialogManager;
import unnamed.DragCallback;
import androidx.recyclerview.widget.ItemTouchHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PrivacyPolicyMvpPresenter;
import unnamed.PrivacyPolicyView;
import unnamed.ProfileSection;
import unnamed.ProfileSetting;
import io.reactivex.functions.Consumer;
import unnamed.StartDragListener;
import unnamed.Visibility2;

public class PrivacyPolicyActivity extends BaseActivity implements PrivacyPolicyView, StartDragListener {

    @BindView(R.id.ppi_bio)
    public PrivacyPolicyItemWidget ppiBio;
    @BindView(R.id.ppi_contactInfo)
    public PrivacyPolicyItemWidget ppiContactInfo;
    @BindView(R.id.ppi_social_network)
    public PrivacyPolicyItemWidget ppiSocialNetwork;
    @BindView(R.id.ppi_review)
    public PrivacyPolicyItemWidget ppiReview;
    @BindView(R.id.ppi_education)
    public PrivacyPolicyItemWidget ppiEducation;
    @BindView(R.id.ppi_work_history)
    public PrivacyPolicyItemWidget ppiWorkHistory;
    @BindView(R.id.ppi_skill)
    public PrivacyPolicyItemWidget ppiSkill;
    @BindView(R.id.ppi_interest)
    public PrivacyPolicyItemWidget ppiInterest;
    @BindView(R.id.ppi_doc)
    public PrivacyPolicyItemWidget ppiDoc;
    @BindView(R.id.ppi_recent)
    public PrivacyPolicyItemWidget ppiRecent;
    @BindView(R.id.ppi_job)
    public PrivacyPolicyItemWidget ppiJob;
    @BindView(R.id.atv_priority)
    public AutoLoadingView atvPriority;
    @BindView(R.id.chb_confirm_follow_request)
    public CheckBox chbConfirmFollowRequest;
    @BindView(R.id.chb_show_empty_field)
    public CheckBox chbShowEmptyField;

    @Inject
    public PrivacyPolicyMvpPresenter<PrivacyPolicyView> presenter;

    /**
     * Created only when settings load successfully. onStartDrag uses it, and drags can only start
     * after the adapter receives this activity as listener in that same callback.
     */
    public ItemTouchHelper itemTouchHelper;
    /**
     * Section-to-visibility picks reported by the widgets' listener; they are saved as the
     * visibilities of the new ProfileSetting.
     */
    public HashMap<ProfileSection, Visibility2> privacySettings = new HashMap<>();

    public static Intent getStartIntent(Context context) {
        return new Intent(context, PrivacyPolicyActivity.class);
    }

    /**
     * All widgets share one listener and each is bound to its own section, so a pick on any widget
     * lands under that section's key; the work-history widget reports EXPERIENCE.
     */
    public final void setupPrivacyItems() {
        PrivacyPolicyItemWidget.PolicyListener policyListener = new PrivacyPolicyItemWidget.PolicyListener() {
            @Override
            public void onPolicySelected(Visibility2 visibility, ProfileSection section) {
                privacySettings.put(section, visibility);
            }
        };
        ppiBio.bind(policyListener, ProfileSection.BIO);
        ppiContactInfo.bind(policyListener, ProfileSection.CONTACT);
        ppiSocialNetwork.bind(policyListener, ProfileSection.SOCIAL);
        ppiReview.bind(policyListener, ProfileSection.REVIEW);
        ppiEducation.bind(policyListener, ProfileSection.EDUCATION);
        ppiWorkHistory.bind(policyListener, ProfileSection.EXPERIENCE);
        ppiSkill.bind(policyListener, ProfileSection.SKILL);
        ppiInterest.bind(policyListener, ProfileSection.INTEREST);
        ppiDoc.bind(policyListener, ProfileSection.DOC);
        ppiJob.bind(policyListener, ProfileSection.JOB);
        ppiRecent.bind(policyListener, ProfileSection.RECENT);
    }

    public void loadProfileSettings() {
        // Clearing first means a reload starts from an empty map rather than keeping earlier
        // picks.
        if (!privacySettings.isEmpty()) {
            privacySettings.clear();
        }
        setupPrivacyItems();
        // The result is observed on the main thread because the handler updates views; the
        // subscription is handed to addDisposable.
        addDisposable(presenter.getProfileSettings()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ProfileSetting>() {
                    @Override
                    public void accept(ProfileSetting profileSetting) throws Exception {
                        // A null settings object leaves the screen unfilled and attaches no drag
                        // support.
                        if (profileSetting != null) {
                            applyProfileSettings(profileSetting);
                            ((AdPrivacyPolicyPriority) atvPriority.getAdapter()).setDragListener(PrivacyPolicyActivity.this);

                            atvPriority.getRecyclerView().setNestedScrollingEnabled(false);

                            // The touch helper is built around the same adapter and attached to
                            // its recycler, and onStartDrag later drives it.
                            DragCallback callback = new DragCallback((AttachmentAdapter) atvPriority.getAdapter());
                            itemTouchHelper = new ItemTouchHelper(callback);
                            itemTouchHelper.attachToRecyclerView(atvPriority.getRecyclerView());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A loading failure is only logged, and the activity closes.
                        throwable.printStackTrace();
                        finish();
                    }
                }));
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder holder) {
        // Called from the adapter when a row's handle is pressed; hands that row to the touch
        // helper to begin dragging.
        this.itemTouchHelper.startDrag(holder);
    }

    @Override
    public void onBackPressed() {
        // Back opens a dialog instead of leaving: the first listener leaves through the normal
        // back handling plus finish, and the second only dismisses the dialog.
        showAlertDialog("", getString(2131755267), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PrivacyPolicyActivity.super.onBackPressed();
                finish();
            }
        }, getString(2131755522), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, getString(2131755471));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // Binding must come before loadProfileSettings, since setupPrivacyItems calls bind on the
        // widget fields.
        ButterKnife.bind(this);

        loadProfileSettings();
    }

    @OnClick({R.id.btn_save_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save_privacy:
                // The list's current items, as held by its loader, become the saved section order.
                List userProfileVisibilityModels = atvPriority.getLoader().getItems();

                List<ProfileSection> profileSections = new ArrayList<>();
                for (int i = 0; i < userProfileVisibilityModels.size(); i++) {
                    // Each item is cast to ProfileSection; any other element type throws
                    // ClassCastException here.
                    profileSections.add((ProfileSection) userProfileVisibilityModels.get(i));
                }

                if (privacySettings != null) {
                    // The checkbox asks whether to show empty sections, so its value is inverted:
                    // a checked box gives hideEmptySection false.
                    ProfileSetting settings = ProfileSetting.builder()
                            .hideEmptySection(!chbShowEmptyField.isChecked())
                            .followByConfirm(chbConfirmFollowRequest.isChecked())
                            .visibilities(privacySettings)
                            .sectionOrder(profileSections)
                            .build();

                    // The save runs on an io thread and its result is delivered on the main
                    // thread, where the toast and finish happen.
                    addDisposable(presenter.setProfileSettings(settings).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean isSet) throws Exception {
                            // A false result leaves the activity open with nothing shown.
                            if (isSet) {
                                DialogManager.ToastHelper helper = null;
                                helper.showMessageWithType(activity, "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u06af\u0631\u062f\u06cc\u062f", Toast.LENGTH_SHORT, DialogManager.ToastType.WARNING);

                                finish();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Save errors are only logged, and the screen stays open for another
                            // try.
                            throwable.printStackTrace();
                        }
                    }));
                }
                break;
        }
    }

    @Override
    public void setupViews() {
        // Injects the presenter and attaches this activity as its view. loadProfileSettings calls
        // the presenter, so the presenter has to be set by then.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setChildPresenter(presenter);
    }

    public final void applyProfileSettings(ProfileSetting settings) {
        // The checkboxes are set from the stored flags. The show-empty box takes
        // getShowEmptySection directly, whereas saving passes its inverse as hideEmptySection.
        chbConfirmFollowRequest.setChecked(settings.getFollowByConfirm());
        chbShowEmptyField.setChecked(settings.getShowEmptySection());

        // The order list is set up only when the settings carry a section order; setup builds its
        // items from that order using AdPrivacyPolicyPriority rows.
        if (settings.getSectionOrder() != null) {
            DataSource sectionOrder = AppUtils.createListSource(settings.getSectionOrder());
            atvPriority.setup(sectionOrder, AdPrivacyPolicyPriority.class);
        }

        // Loops over a copied list of the visibility entries and routes each one to its section's
        // widget; sections without a case are ignored.
        for (Map.Entry<ProfileSection, Visibility2> entry :
                new LinkedList<>(settings.getVisibilities().entrySet())) {
            switch (entry.getKey()) {
                case BIO:
                    ppiBio.setPolicy(entry.getValue());
                    break;
                case CONTACT:
                    ppiContactInfo.setPolicy(entry.getValue());
                    break;
                case SOCIAL:
                    ppiSocialNetwork.setPolicy(entry.getValue());
                    break;
                case REVIEW:
                    ppiReview.setPolicy(entry.getValue());
                    break;
                case RECENT:
                    ppiRecent.setPolicy(entry.getValue());
                    break;
                case SKILL:
                    ppiSkill.setPolicy(entry.getValue());
                    break;
                case INTEREST:
                    ppiInterest.setPolicy(entry.getValue());
                    break;
                case EDUCATION:
                    ppiEducation.setPolicy(entry.getValue());
                    break;
                case EXPERIENCE:
                    ppiWorkHistory.setPolicy(entry.getValue());
                    break;
                case DOC:
                    ppiDoc.setPolicy(entry.getValue());
                    break;
                case JOB:
                    ppiJob.setPolicy(entry.getValue());
                    break;
            }
        }
    }
}
