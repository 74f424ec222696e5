/*
 * Shows a bottom sheet of profile actions. These cover switching between the user's profiles,
 * sharing or downloading the resume, adding a page or job offer, and requesting a printed business
 * card. newInstance puts the caller's data on public fields and shows the sheet. onCreateView then
 * binds the views, and setupClickListeners hides items by profile type and editability, fills the
 * profile list and attaches the handlers. The injected userManager supplies the list contents and
 * the current profile, and most actions go through it. Adding a page or a job offer needs a
 * visible profile; otherwise the user is prompted to complete the profile instead.
 */
package com.caldario.shaludeh.ui.userprofile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.addCompany.AddCompanyActivity;
import com.caldario.shaludeh.ui.base.AdMyCompanyBottomSheet;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.completeProfileFlipView.CompleteProfileFlipActivity;
import com.caldario.shaludeh.ui.downloadResume.DownloadResumeActivity;
import com.caldario.shaludeh.ui.jobOpportunities.JobOpportunitiesActivity;
import com.rey.material.widget.RadioButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import unnamed.ActivityTransitions;
import androidx.appcompat.app.AlertDialog;
import unnamed.AnalyticsEventBuilder;
import unnamed.AppUtils;
import unnamed.BaseBottomSheetFragment;
import unnamed.BaseUser;
import unnamed.BusinessCard;
import unnamed.BaseUser;
import unnamed.CompanyProfile;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Profile2;
import unnamed.ProfileEditorView;
import unnamed.ProfileView;
import unnamed.ProfileViewContract;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import unnamed.UserType;

public class FragBottomSheetUserProfile extends BaseBottomSheetFragment {

    @Inject
    public ProfileEditorView<ProfileView> userManager;

    @BindView(R.id.lv_profiles)
    public ListView lvProfiles;
    @BindView(R.id.usr_share_resume)
    public UserProfileBottomSheetItemWidget usrShareResume;
    @BindView(R.id.usr_download_resume)
    public UserProfileBottomSheetItemWidget usrDownloadResume;
    @BindView(R.id.usr_add_page)
    public UserProfileBottomSheetItemWidget usrAddPage;
    @BindView(R.id.usr_add_project)
    public UserProfileBottomSheetItemWidget usrAddProject;
    @BindView(R.id.usr_job_offer)
    public UserProfileBottomSheetItemWidget usrJobOffer;
    @BindView(R.id.print_resume)
    public UserProfileBottomSheetItemWidget printResume;

    public Activity activity;
    /**
     * Written by the share handler with the resume or page link, when one exists.
     */
    public String shareLink;
    public Consumer<BaseUser> onProfileSelected;
    public Profile2 userProfile;
    /**
     * Compared with 70 when download is tapped: 70 or more opens DownloadResumeActivity, and 69
     * shows the restricted dialog. Only newInstance sets it, so later profile edits do not change
     * the gate.
     */
    public int completionPercent;
    public BaseUser userResume;
    /**
     * Stays USER unless setupClickListeners maps userProfile to a user with a type.
     */
    public UserType userType = UserType.USER;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        // fails fast when the fragment is not attached
        context.getClass();
        return new BottomSheetDialog(context, R.style.TransparentCornerDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // get the views and attach the listener
        View view = inflater.inflate(R.layout.frag_user_profile_bottom_sheet, container, false);
        // Binding must happen before setupClickListeners, which reads the bound widgets.
        ButterKnife.bind(this, view);
        setupClickListeners();
        return view;
    }

    @Override
    public ProfileViewContract getPresenter() {
        return userManager;
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    /**
     * Sorts the presenter's list in place by user type, then sets a new adapter that marks the
     * current profile. With a null list, the previous adapter stays.
     */
    public final void populateProfileList() {
        List<BaseUser> professionalInterests = userManager.getInterests();

        List<BaseUser> sortedProfessionalInterests = new ArrayList<>();
        if (professionalInterests != null) {
            // sort items by type
            Collections.sort(professionalInterests, (lhs, rhs) -> lhs.getUserType().compareTo(rhs.getUserType()));
            // mark the current profile as selected
            AdMyCompanyBottomSheet listAdapter = new AdMyCompanyBottomSheet(activity, android.R.layout.simple_list_item_1,
                    professionalInterests);
            listAdapter.setSelectedCompany(userManager.getCurrentProfile());
            lvProfiles.setAdapter(listAdapter);
        }

    }

    /**
     * When userProfile is null, the visibility changes and the list population are skipped.
     * userResume then stays null and userType stays USER, but every handler is still attached.
     */
    public void setupClickListeners() {

        if (userProfile != null) {
            userResume = AppUtils.mapToUser(userProfile);
            // Profiles that are not editable lose the print item.
            if (!userManager.isEditable()) {
                printResume.setVisibility(View.GONE);
            }

            if (userResume != null) {
                userType = userResume.getUserType();
                // BaseUser accounts get no resume download.
                if (userType == UserType.COMPANY) {
                    usrDownloadResume.setVisibility(View.GONE);
                }
            }

            populateProfileList();
        }

        lvProfiles.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HeapInternal.capture_android_widget_AdapterView_OnItemClickListener_onItemClick(view);

                // The tapped row's radio is updated right away. The profile is then handed to
                // onProfileSelected, and the list is rebuilt so the markers follow the presenter's
                // current profile. If the consumer throws, the rebuild is skipped.
                BaseUser userProfile = (BaseUser) lvProfiles.getItemAtPosition(position);
                if (userProfile != null) {
                    RadioButton btnRadio = view.findViewById(R.id.radio);
                    if (userProfile.equals(userManager.getCurrentProfile())) {
                        btnRadio.setChecked(true);
                        btnRadio.setVisibility(View.VISIBLE);
                    } else {
                        btnRadio.setChecked(false);
                        btnRadio.setVisibility(View.GONE);
                    }

                    try {
                        onProfileSelected.accept(userProfile);
                        populateProfileList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        usrDownloadResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                if (completionPercent >= 70) {
                    startActivity(DownloadResumeActivity.createIntent(baseActivity,
                            userResume, userProfile.getOwner().getId()));
                } else {
                    showRestrictedDialog();
                }
            }
        });

        usrShareResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // For USER, sharing happens only when a resume link is present. For COMPANY, the
                // share runs whether or not a page link exists, and the link is stored only when
                // present. Any other user type does nothing.
                if (userType == UserType.USER) {
                    AnalyticsEventBuilder userProfile = (AnalyticsEventBuilder) FragBottomSheetUserProfile.this.userProfile;
                    if (userProfile.getResumeLink() != null &&
                            !TextUtils.isEmpty(userProfile.getResumeLink())) {
                        shareLink = userProfile.getResumeLink();
                        // call share window on user profile
                        AppUtils.shareProfile(baseActivity, userManager, userResume);
                    }
                } else if (userType == UserType.COMPANY) {
                    CompanyProfile companyProfile = (CompanyProfile) userProfile;
                    if (companyProfile.getPageLink() != null && !TextUtils.isEmpty(companyProfile.getPageLink())) {
                        shareLink = companyProfile.getPageLink();
                    }
                    // call for share company
                    AppUtils.shareCompanyProfile(baseActivity, userManager, userResume);
                }
            }
        });

        usrAddPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Only a visible profile can add a page; otherwise the sheet stays open behind the
                // completion prompt.
                if (userManager.isVisible()) {
                    startActivity(new Intent(baseActivity, AddCompanyActivity.class));
                    dismiss();
                } else {
                    showCompleteProfileDialog();
                }
            }
        });

        usrAddProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Only closes the sheet.
                dismiss();
            }
        });

        usrJobOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                if (userManager.isVisible()) {
                    startActivity(JobOpportunitiesActivity.createIntent(baseActivity, userResume));
                    dismiss();
                } else {
                    showCompleteProfileDialog();
                }
            }
        });

        printResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                BusinessCard currentDesign = userManager.getCurrentDesign();
                if (currentDesign != null) {
                    // Requests must be more than two whole minutes apart. 150000 ms since the last
                    // request truncates to 2 minutes and is ignored, while 180000 ms gives 3 and
                    // sends a request. Without a current design, no request is made.
                    long diffInMillisec = System.currentTimeMillis() - currentDesign.getLastRequestTime();
                    long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diffInMillisec);
                    if (diffMinutes > 2) {
                        // The subscription is added to the presenter's disposables, and results
                        // arrive on the main thread. A true result refreshes the preview, and
                        // errors are only printed.
                        userManager.addDisposable(userManager.addBusinessCardPrintRequest()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(success -> {
                                    if (success) {
                                        userManager.refreshPreview();
                                    }
                                }, ex -> ex.printStackTrace()));
                    }
                }
            }
        });
    }

    /**
     * The neutral button opens the completion flow with the presenter's settings, and the negative
     * one just closes the prompt. The builder is used only to create the dialog.
     */
    public final void showCompleteProfileDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        AlertDialog dialogOffer = builder.create();
        dialogOffer.setTitle(activity.getString(R.string.title_need_complete));
        dialogOffer.setMessage(getString(R.string.msg_complete_profile_for));
        dialogOffer.setButton(DialogInterface.BUTTON_NEUTRAL,
                getString(R.string.label_complete_profile), (dialogInterface, i) -> {
                    startActivity(CompleteProfileFlipActivity.newIntent(activity, userManager.getSettings()));
                });
        dialogOffer.setButton(DialogInterface.BUTTON_NEGATIVE,
                getString(R.string.label_cancel), (dialogInterface, i) -> dialogInterface.dismiss());
        dialogOffer.show();
    }

    /**
     * Has a single OK button, and is shown when the completion percent is below 70.
     */
    public final void showRestrictedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        AlertDialog dialogOffer = builder.create();
        dialogOffer.setTitle(activity.getString(R.string.title_need_complete));
        dialogOffer.setMessage(getString(R.string.msg_download_resume));
        dialogOffer.setButton(DialogInterface.BUTTON_NEUTRAL,
                getString(R.string.label_ok), (dialogInterface, i) -> dialogInterface.dismiss());
        dialogOffer.show();
    }

    /**
     * Fields are set before show, so onCreateView, which runs after show, finds userProfile and
     * the callbacks. The sheet's activity is whatever ActivityTransitions.getActivity returns for
     * the caller.
     */
    public static FragBottomSheetUserProfile newInstance(BaseActivity activity, int completionPercent,
                                                         Profile2 userProfile,
                                                         Consumer<BaseUser> onProfileSelected) {
        FragBottomSheetUserProfile f = new FragBottomSheetUserProfile();
        f.activity = ActivityTransitions.getActivity(activity);
        f.completionPercent = completionPercent;
        f.userProfile = userProfile;
        f.onProfileSelected = onProfileSelected;
        f.show(activity.getSupportFragmentManager(), f.getTag());
        return f;
    }

    /**
     * Nothing to prepare here, since all wiring happens in onCreateView.
     */
    @Override
    public void setUp() {}
}
