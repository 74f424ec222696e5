/*
 * Shows the dashboard for the account the presenter marks as current: avatar, name, status,
 * follower, post and rating counts, the personal website address, and a list of action items.
 * refreshProfile drives the screen. It reads the current account, fills the header, rebuilds the
 * account spinner, then loads the profile and fills the counts on the main thread. Clicks either
 * start activities directly or pass a DrawerMenuAction to the host activity through
 * dispatchAction. The fields profile, currentAccount and isUserAccount are written by
 * refreshProfile and read by the click handlers and the avatar upload.
 */
package com.caldario.shaludeh.ui.widget.mainbuttonbar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.VideoPlayerActivity;
import com.caldario.shaludeh.ui.addCompany.AddCompanyActivity;
import com.caldario.shaludeh.ui.comments.CommentsActivity;
import com.caldario.shaludeh.ui.createWebsite.CreateWebsiteActivity;
import com.caldario.shaludeh.ui.follow.FollowersActivity;
import com.caldario.shaludeh.ui.instagram.CustomDialogInstaGetUsername;
import com.caldario.shaludeh.ui.recentActivity.RecentActivity;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.DashboardItem;
import com.nh.utils.widget.rey.RippleConstraintLayout;
import com.rey.material.widget.ImageView;
import com.rey.material.widget.Spinner;

import io.codetail.widget.RevealFrameLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.ActivityTransitions;
import unnamed.ImageCache;
import unnamed.ImageLoaderUtils;
import unnamed.ImagePickerRequest;
import unnamed.ImagePickerResult;
import unnamed.BaseDialog;
import unnamed.DialogManager;
import retrofit2.HttpException;
import unnamed.LabelSpinnerAdapter;
import unnamed.UserType;
import unnamed.ProfileViewContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.BaseUser;
import unnamed.BaseUser;
import unnamed.MainMvpPresenter;
import unnamed.MainView;
import unnamed.Profile2;
import unnamed.DrawerMenuAction;
import io.reactivex.schedulers.Schedulers;
import unnamed.Avatar;
import unnamed.DefaultAvatar;
import unnamed.ImportType;
import unnamed.BaseFragment;
import org.greenrobot.eventbus.EventBus;
import unnamed.ManagableChangedEvent;

public class FragDashboard extends BaseFragment {

    /**
     * Supplies the current account, the account list, profile loading, website URLs, the upload
     * limit and avatar upload; it also holds the Rx subscriptions made here. It stays null until
     * injectDependencies runs.
     */
    @Inject
    public MainMvpPresenter<MainView> dashboardPresenter;

    @BindView(R.id.lnlContentProfile)
    public LinearLayout lnlContentProfile;
    @BindView(R.id.spManageable)
    public Spinner spManageable;
    @BindView(R.id.scrollbar)
    public NestedScrollView scrollbar;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.lblFullName)
    public TextView lblFullName;
    @BindView(R.id.fabSelectAvatar)
    public FloatingActionButton fabSelectAvatar;
    @BindView(R.id.lblUserStatusText)
    public TextView lblUserStatusText;
    @BindView(R.id.avImgUserAvatar)
    public AvatarImageView avImgUserAvatar;
    @BindView(R.id.lblFollowerCount)
    public TextView lblFollowerCount;
    @BindView(R.id.lblFollowerTitle)
    public TextView lblFollowerTitle;
    @BindView(R.id.conlFollower)
    public RippleConstraintLayout conlFollower;
    @BindView(R.id.lblPostCount)
    public TextView lblPostCount;
    @BindView(R.id.lblPostTitle)
    public TextView lblPostTitle;
    @BindView(R.id.conlUnknow)
    public ConstraintLayout conlUnknow;
    @BindView(R.id.lblRateAve)
    public TextView lblRateAve;
    @BindView(R.id.lblRateCount)
    public TextView lblRateCount;
    @BindView(R.id.lblRateTitle)
    public TextView lblRateTitle;
    @BindView(R.id.lblConnectionCount)
    public TextView lblConnectionCount;
    @BindView(R.id.lblConnectionTitle)
    public TextView lblConnectionTitle;
    @BindView(R.id.conlConnection)
    public RippleConstraintLayout conlConnection;
    @BindView(R.id.viewSpilator1)
    public View viewSpilator1;
    @BindView(R.id.shareResume)
    public DashboardItem shareResume;
    @BindView(R.id.shareWebSiteAddress)
    public DashboardItem shareWebSiteAddress;
    @BindView(R.id.myProfile)
    public DashboardItem myProfile;
    @BindView(R.id.downloadResume)
    public DashboardItem downloadResume;
    @BindView(R.id.createYourWebsite)
    public DashboardItem createYourWebsite;
    @BindView(R.id.txtMyDomain)
    public TextView txtMyDomain;
    @BindView(R.id.help)
    public DashboardItem help;
    @BindView(R.id.helpSite)
    public DashboardItem helpSite;
    @BindView(R.id.rootDialog)
    public RevealFrameLayout rootDialog;
    @BindView(R.id.imgRate)
    public android.widget.ImageView imgRate;
    @BindView(R.id.conlRate)
    public RippleConstraintLayout conlRate;
    @BindView(R.id.imgFollow)
    public android.widget.ImageView imgFollow;
    @BindView(R.id.imgConnection)
    public android.widget.ImageView imgConnection;
    @BindView(R.id.imgPost)
    public android.widget.ImageView imgPost;
    @BindView(R.id.conlPostCount)
    public RippleConstraintLayout conlPostCount;
    @BindView(R.id.vSplAbove)
    public View vSplAbove;
    @BindView(R.id.vSplBottom)
    public View vSplBottom;

    /**
     * Last profile delivered by loadProfile, null until the first result arrives; the domain click
     * and the avatar upload read it.
     */
    public Profile2 profile;
    /**
     * Replaced with a new adapter on every refresh, because setupCompanySpinner builds a fresh one
     * each time.
     */
    public LabelSpinnerAdapter<BaseUser> companyAdapter;
    /**
     * Account that was current at the last refresh; used to restore the spinner selection and
     * passed to the comments, recent and followers screens.
     */
    public BaseUser currentAccount;
    /**
     * True only when the current account's type is USER. It starts true, so the resume and website
     * actions are allowed before the first refresh sets it; company accounts get a toast instead
     * of the action.
     */
    public boolean isUserAccount = true;

    /**
     * Implemented by the host activity to receive dashboard actions.
     */
    public interface DashboardListener {

        void onDashboardAction(DrawerMenuAction action);
    }

    /**
     * Set in onAttach only when the context implements the interface; while it is null,
     * dispatchAction drops every action.
     */
    public DashboardListener listener;

    /**
     * Returns null, so there is no profile view contract for the base class to use.
     */
    @Override
    public ProfileViewContract getViewContract() {
        return null;
    }

    @Override
    public void injectDependencies() {
        getComponent().inject(this);
    }

    /**
     * Pull-to-refresh style entry point that reloads everything through refreshProfile.
     */
    public void onRefresh() {
        refreshProfile();
    }

    /**
     * Takes no action when the presenter has no current account, so all views keep their previous
     * values.
     */
    public void refreshProfile() {

        currentAccount = dashboardPresenter.getCurrentAccount();

        if (currentAccount == null) {
            return;
        }

        // Computed before any view work so click handlers see the new account kind at once.
        isUserAccount = currentAccount.getType() == UserType.USER;

        // Posting to the avatar view defers the header update until the view has been processed,
        // and runs it on the UI thread.
        avImgUserAvatar.post(() -> {
            avImgUserAvatar.bindAvatar(currentAccount);
            lblFullName.setText(currentAccount.getName());
            lblUserStatusText.setText(currentAccount.getStatusText());
        });

        // The spinner is rebuilt on every refresh so a newly added or removed account shows up.
        setupCompanySpinner();

        // The subscription is registered with the presenter so it can be disposed with the others;
        // results are handled on the main thread.
        dashboardPresenter.addDisposable(dashboardPresenter.loadProfile(currentAccount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The share items change visibility only when the profile has a personal
                    // website; otherwise they keep whatever visibility they had before.
                    if (result.getPersonalWebsite() != null) {
                        shareResume.setVisibility(result.getPersonalWebsite().hasResume() ? View.VISIBLE : View.GONE);
                        shareWebSiteAddress.setVisibility(result.getPersonalWebsite().getAddresses() != null && result.getPersonalWebsite().getAddresses().size() > 0 ? View.VISIBLE : View.GONE);
                    }

                    // The separator is shown when at least one share item is visible and hidden
                    // when neither is.
                    if (shareResume.getVisibility() == View.VISIBLE || shareWebSiteAddress.getVisibility() == View.VISIBLE) {
                        viewSpilator1.setVisibility(View.VISIBLE);
                    } else {
                        viewSpilator1.setVisibility(View.GONE);
                    }
                    profile = result;

                    // Null counts are shown as "0" rather than as an empty label.
                    lblFollowerCount.setText(profile.getFollowerCount() != null ? String.valueOf(profile.getFollowerCount()) : "0");

                    lblPostCount.setText(profile.getPostCount() != null ? String.valueOf(profile.getPostCount()) : "0");

                    // A missing or non-positive average shows "0". Otherwise the ".##" pattern
                    // keeps at most two decimals and needs no integer digit: 4.567 gives "4.57",
                    // 4.0 gives "4", and 0.75 gives ".75".
                    lblRateAve.setText(profile.getRateAverage() != null && profile.getRateAverage().doubleValue() > 0.0 ? new DecimalFormat(".##").format(profile.getRateAverage()) : "0");

                    // The rating count is left blank when it is null or zero, so only positive
                    // counts appear next to the average.
                    lblRateCount.setText(profile.getRateCount() != null && profile.getRateCount().longValue() > 0L ? String.valueOf(profile.getRateCount()) : "");

                    // With a domain set, the label shows the URL from getWebsiteUrl(true, …) on
                    // the profile background. Without one, it shows an HTML link whose href comes
                    // from getWebsiteUrl(false, …) and whose text comes from getWebsiteUrl(true,
                    // …).
                    if (profile != null && profile.getPersonalWebsite() != null && !TextUtils.isEmpty(profile.getPersonalWebsite().getDomain())) {
                        txtMyDomain.setText(dashboardPresenter.getWebsiteUrl(true, currentAccount.getUsername()));
                        txtMyDomain.setBackground(getResources().getDrawable(R.drawable.ic_button_profile_of));
                    } else {
                        txtMyDomain.setText(Html.fromHtml(String.format(Locale.ENGLISH, "<font color=\"#30336b\"><a href='%s'>%s</a></font>", dashboardPresenter.getWebsiteUrl(false, currentAccount.getUsername()), dashboardPresenter.getWebsiteUrl(true, currentAccount.getUsername()))));
                    }

                })
        );

    }

    /**
     * Takes the host as the action listener when it implements DashboardListener; other hosts
     * leave listener null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof DashboardListener) {
            listener = (DashboardListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_dashboard, container, false);
        // Views must be bound before refreshProfile, because the refresh writes to the bound
        // fields straight away.
        ButterKnife.bind(this, view);
        refreshProfile();
        return view;
    }

    /**
     * Starts website creation in a new activity, using the fragment's context.
     */
    public final void startCreateWebsite() {
        getContext().startActivity(CreateWebsiteActivity.createIntent(getContext()));
    }

    /**
     * Builds the account spinner from a copy of the presenter's accounts. It adds one extra entry,
     * named with the add-company string and given id "-1000", unless the last account already has
     * that name, so repeated refreshes never add a second one.
     */
    public final void setupCompanySpinner() {
        List<BaseUser> accounts = dashboardPresenter.getAccounts();

        List<BaseUser> companies = new ArrayList<>();
        companies.addAll(accounts);

        // Trailing "-1000" entry opens the add-company screen
        if (!companies.get(companies.size() - 1).getName().equals(getContext().getString(R.string.message_add_new_company))) {
            companies.add(companies.size(), BaseUser.builder().name(getContext().getString(R.string.message_add_new_company)).id("-1000").build());
        }

        // Each entry is labelled by its name alone, so the extra entry reads as the add-company
        // prompt.
        companyAdapter = new LabelSpinnerAdapter<BaseUser>(getContext(), companies) {
            @Override
            public String getLabel(int position, BaseUser item) {
                return item.getName();
            }
        };
        companyAdapter.setTextAppearance(R.style.SpinnerTextAppearance);
        companyAdapter.setShowHint(false);
        spManageable.setAdapter(companyAdapter);
        // Points the spinner back at the current account after the adapter is replaced.
        if (currentAccount != null)
            spManageable.setSelection(companyAdapter.getPosition(currentAccount));
        // Choosing the extra entry sets the selection back to the current account and opens
        // AddCompanyActivity. Choosing any other entry makes it the presenter's current account.
        // Either way the dashboard refreshes, which also rebuilds this spinner.
        spManageable.setOnItemSelectedListener((parent, view, position, id) -> {
            BaseUser company = (BaseUser) parent.getSelectedItem();
            if (company != null) {
                // Both the id and the name must match, so a real account whose id happens to be
                // "-1000" is still selected normally.
                if (company.getId().equals("-1000") && company.getName().equals(getContext().getString(R.string.message_add_new_company))) {
                    spManageable.setSelection(companyAdapter.getPosition(currentAccount));
                    getContext().startActivity(new Intent(getContext(), AddCompanyActivity.class));
                } else {
                    dashboardPresenter.selectAccount(company);
                }
                refreshProfile();
            }

        });
    }

    /**
     * Opens the image picker with avatar options. It subscribes on the IO scheduler and handles
     * the result on the main thread. It checks the image against the presenter's upload limit,
     * uploads the file path, then updates the avatar view and announces the change.
     */
    public final void changeAvatar() {
        final Activity activity = ActivityTransitions.getActivity(getContext());
        dashboardPresenter.addDisposable(
                ImagePickerRequest.with(activity)
                        .setOptions(ImageLoaderUtils.buildAvatarOptions(activity))
                        .pick()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {

                            // A cancelled or failed pick does nothing.
                            if (result.getResultCode() != Activity.RESULT_OK) {
                                return;
                            }

                            // An image that fails the check against the presenter's upload limit
                            // shows the invalid-image message and is not uploaded.
                            if (!AppUtils.isImageAllowed(result, dashboardPresenter.getUploadLimit())) {
                                AppUtils.showInvalidImageMessage();
                                return;
                            }
                            // The upload receives the picked URI's path, not the URI itself.
                            String fileName = result.getUri().getPath();
                            // The user snapshot is made from the currently loaded profile before
                            // the upload starts, and it is what the change event carries.
                            BaseUser user = AppUtils.toUser(profile);
                            dashboardPresenter.addDisposable(dashboardPresenter.uploadAvatar(fileName)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(uploaded -> {
                                        // Only a non-empty returned URL changes anything: the
                                        // medium-size avatar is loaded into the view, the snapshot
                                        // gets the new avatar, and a ManagableChangedEvent is
                                        // posted on the default EventBus for other subscribers.
                                        if (!TextUtils.isEmpty(uploaded.getUrl())) {
                                            ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(uploaded.getUrl(), DefaultAvatar.AVATAR_MEDIUM), avImgUserAvatar);
                                            user.setAvatar(Avatar.builder().url(uploaded.getUrl()).build());
                                            EventBus.getDefault().post(new ManagableChangedEvent(AppUtils.converter.convert(user)));
                                        }

                                    }, error -> {
                                        // 413: uploaded image is too large
                                        if (error instanceof HttpException && ((HttpException) error).code() == 413) {
                                            DialogManager.ToastHelper.showResourceWithType(getContext(), R.string.exchange_big, Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
                                        }
                                        // Upload errors other than the size case are only printed,
                                        // with no message to the user.
                                        error.printStackTrace();
                                    }));

                        }, error -> {
                            // Picker errors are only printed.
                            error.printStackTrace();
                        }));
    }

    /**
     * Sends each bound click target to its action; the portfolio id is handled here though it has
     * no bound field.
     */
    @OnClick({R.id.txtMyDomain, R.id.myProfile, R.id.downloadResume, R.id.createYourWebsite, R.id.shareWebSiteAddress, R.id.shareResume, R.id.imgClose, R.id.help, R.id.fabSelectAvatar, R.id.conlPostCount, R.id.conlRate, R.id.conlFollower, R.id.portfolio, R.id.helpSite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtMyDomain:
                // Does nothing until a profile with a personal website has loaded. An empty domain
                // starts website creation; otherwise the getWebsiteUrl(false, …) address opens in
                // a web view, titled with the string resource followed by the profile's full name.
                if (profile != null && profile.getPersonalWebsite() != null) {

                    if (TextUtils.isEmpty(profile.getPersonalWebsite().getDomain())) {
                        startCreateWebsite();
                    } else {
                        AppUtils.openWebView(getContext(), dashboardPresenter.getWebsiteUrl(false, profile.getUsername()), getContext().getString(R.string.message_see_website_address_for) + profile.getFullName());
                    }
                }
                break;
            case R.id.myProfile:
                // Any exception from the listener is caught and printed, so a failing host does
                // not crash the click.
                try {
                    dispatchAction(DrawerMenuAction.MY_PROFILE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.downloadResume:
                try {
                    // Only user accounts may download a resume; company accounts get the
                    // not-allowed toast.
                    if (isUserAccount) {
                        dispatchAction(DrawerMenuAction.DOWNLOAD_RESUME);
                    } else {
                        DialogManager.ToastHelper.showMessage(getContext(), getContext().getString(R.string.message_company_not_allowed), Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.createYourWebsite:
                try {
                    // Website creation is limited to user accounts, in the same way as the resume
                    // download.
                    if (isUserAccount) {
                        dispatchAction(DrawerMenuAction.CREATE_MY_WEB_SITE);
                    } else {
                        DialogManager.ToastHelper.showMessage(getContext(), getContext().getString(R.string.message_company_not_allowed), Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.shareWebSiteAddress:
                try {
                    // Sharing the website address is limited to user accounts.
                    if (isUserAccount) {
                        dispatchAction(DrawerMenuAction.SHARE_WEB_SITE_ADDRESS);
                    } else {
                        DialogManager.ToastHelper.showMessage(getContext(), getContext().getString(R.string.message_company_not_allowed), Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.shareResume:
                try {
                    // Sharing the resume is limited to user accounts.
                    if (isUserAccount) {
                        dispatchAction(DrawerMenuAction.SHARE_RESUME);
                    } else {
                        DialogManager.ToastHelper.showMessage(getContext(), getContext().getString(R.string.message_company_not_allowed), Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.imgClose:
                // Asks the host to handle a back press; unlike the cases above, this call is not
                // wrapped in a try block.
                dispatchAction(DrawerMenuAction.BACK_PRESS);
                break;

            case R.id.help:
                // Plays the help video in VideoPlayerActivity.
                startActivity(VideoPlayerActivity.createIntent(getContext(), "https://links.example/help-video"));
                break;

            case R.id.fabSelectAvatar:
                changeAvatar();
                break;
            case R.id.conlRate:
                // Opens comments for the current account, passing a new two-element int array,
                // whose entries are both zero.
                getContext().startActivity(CommentsActivity.createIntent(getContext(), currentAccount, new int[2]));
                break;

            case R.id.conlPostCount:
                // Opens recent activity for the current account.
                getContext().startActivity(RecentActivity.createIntent(getContext(), currentAccount));
                break;

            case R.id.conlFollower:
                // Opens the followers list for the current account.
                getContext().startActivity(FollowersActivity.newIntentForUser(getContext(), currentAccount));
                break;

            case R.id.helpSite:
                // Plays the site help video in VideoPlayerActivity.
                startActivity(VideoPlayerActivity.createIntent(getContext(), "https://links.example/help-site-video"));
                break;

            case R.id.portfolio:
                // The portfolio import dialog is anchored to the post-count block before it is
                // shown.
                BaseDialog dialog = new CustomDialogInstaGetUsername(getContext(), ImportType.PORTFOLIO);
                dialog.setAnchor(conlPostCount);
                dialog.show();
                break;
        }
    }

    /**
     * Forwards the action to the host listener; with no listener the action is dropped without
     * notice.
     */
    public final void dispatchAction(DrawerMenuAction action) {
        if (listener != null) {
            listener.onDashboardAction(action);
        }
    }
}
