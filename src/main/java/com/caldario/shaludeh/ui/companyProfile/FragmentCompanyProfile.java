/*
 * Shows a company's profile page: header with logo, names, counters and wallpaper, contact
 * details, social links, biography, rating, follow and message controls, and list sections for
 * comments, customers, personnel, products, services, documents, recent activity and job openings.
 * onFirstShow calls initView, which reads the BaseUser argument, settles ownership through
 * applyOwnerState, wires the lists in setupListViews, then asks the presenter for the
 * CompanyProfile and redraws the page with bindCompanyData. The fields company, baseUser and
 * ownProfile are shared by every handler, and ownProfile has to be resolved before setupListViews
 * or bindCompanyData run. Later changes arrive through sticky EventBus events, the rate dialog,
 * follow calls and image uploads, and each of them patches the visible views in place.
 */
package com.caldario.shaludeh.ui.companyProfile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.comments.AdCommentsListView;
import com.caldario.shaludeh.ui.comments.CommentsActivity;
import com.caldario.shaludeh.ui.contactus.ContactUsActivity;
import com.caldario.shaludeh.ui.follow.FollowersActivity;
import com.caldario.shaludeh.ui.fullScreenViewPager.FullScreenViewPagerActivity;
import com.caldario.shaludeh.ui.jobOpportunities.AdJobOpportunitiesListView;
import com.caldario.shaludeh.ui.jobOpportunities.JobOpportunitiesActivity;
import com.caldario.shaludeh.ui.main.MainActivity;
import com.caldario.shaludeh.ui.messaging.conversation.ChatActivity;
import com.caldario.shaludeh.ui.recentActivity.AdRecentActivityListView;
import com.caldario.shaludeh.ui.recentActivity.RecentActivity;
import com.caldario.shaludeh.ui.userprofile.FragBottomSheetUserProfile;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.caldario.shaludeh.ui.widget.StickyScrollView;
import com.caldario.shaludeh.ui.widget.companyProducts.CompanyProductListview;
import com.caldario.shaludeh.ui.widget.companyServices.CompanyServiceListview;
import com.caldario.shaludeh.ui.widget.customDialogAppCompat.CustomRateDialog;
import com.caldario.shaludeh.ui.widget.customersListView.CustomersListView;
import com.caldario.shaludeh.ui.widget.documentsListView.DocumentsListView;
import com.caldario.shaludeh.ui.widget.expandableTextView.ExpandableTextView;
import com.caldario.shaludeh.ui.widget.personnelListView.PersonnelListView;
import com.caldario.shaludeh.ui.widget.showMoreListContainer.CardviewShowMoreListContainer;
import com.caldario.shaludeh.ui.widget.showMoreListContainer.CardviewShowMoreListJobOpportunities;
import com.caldario.shaludeh.ui.widget.showMoreRecentActivity.ShowMoreRecentActivity;
import com.caldario.shaludeh.utils.AutoLinkPhoneTextView;
import com.caldario.shaludeh.utils.behavior.ShowHideAvatarBehavior;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;
import com.nh.utils.widget.rey.RippleConstraintLayout;
import com.nh.utils.widget.rey.ShWidgets.ShImageView;
import com.rey.material.widget.Button;
import com.rey.material.widget.ImageView;

import java.net.HttpURLConnection;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ManagableChangedEvent;
import unnamed.FullScreenImage;
import unnamed.VisitedProfiles;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.CompanyUpdatedEvent;
import unnamed.AppUtils;
import unnamed.DispatcherProvider;
import unnamed.DialogManager;
import unnamed.PostDetailDispatcher;
import retrofit2.HttpException;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ContactInfo;
import unnamed.ProfileViewContract;
import unnamed.Presenter2;
import unnamed.CompanyProfileView;
import unnamed.BaseUser;
import unnamed.DropDownMenuItem;
import unnamed.DataCallback;
import unnamed.ImageCache;
import unnamed.ImagePickerRequest;
import unnamed.TooltipBase;
import io.reactivex.schedulers.Schedulers;
import unnamed.TooltipView;
import unnamed.FollowStatus;
import unnamed.SocialIntent;
import unnamed.ImageLoaderUtils;
import unnamed.Avatar;
import unnamed.CompanyProfile;
import unnamed.SocialType;
import unnamed.ViewUtils;
import unnamed.AnimationUtils2;
import unnamed.MenuItem2;
import unnamed.DefaultAvatar;
import com.google.common.util.concurrent.AtomicDouble;
import unnamed.AppConfigStore;
import unnamed.BaseFragment;
import org.greenrobot.eventbus.EventBus;
import unnamed.JobOfferEvent;

/**
 * BaseUser profile screen, shown either with the Come_From_Activity argument or without it. Views
 * are bound in onCreateView, setup happens in initView on first show, and data arrives from the
 * presenter and later events.
 */
public class FragmentCompanyProfile extends BaseFragment implements CompanyProfileView {


    /**
     * Tracks whether the toolbar's name and status text are faded in, so updateToolbarFade starts
     * a fade only when the scroll crosses the threshold and not on every offset callback.
     */
    public boolean toolbarTextVisible = true;
    /**
     * Holds the last profile delivered by the presenter fetch or by a CompanyUpdatedEvent. It
     * stays null until one of those arrives, and the wallpaper click handler checks for that.
     */
    public CompanyProfile company;
    /**
     * Starts as the EXTRA_BASE_USER argument and is rebuilt with AppUtils.toBaseUser from company
     * after each fetch or update event, so later calls use the fetched id.
     */
    public BaseUser baseUser;
    /**
     * Kept in a field so the rating success callback can dismiss the dialog it was created from.
     */
    public CustomRateDialog rateDialog;
    /**
     * Null means ownership has not been asked yet. applyOwnerState fills it once from the
     * presenter, and every later check reuses that value.
     */
    public Boolean ownProfile = null;

    /**
     * Gives a comment source per user id through forUser. The comments card, the rate flow and the
     * height binding all read the source for baseUser's id.
     */
    @Inject
    public DispatcherProvider<PostDetailDispatcher> commentRepository;

    /**
     * Typeface handed to the rating tooltip in bindCompanyData.
     */
    @Inject
    public Typeface iconFont;

    /**
     * Menu offering a wallpaper or a logo upload. applyOwnerState shows it only for the owner.
     */
    @BindView(R.id.ddmWallPaperPicker)
    public DropDownMenu ddmWallPaperPicker;

    @BindView(R.id.bageImgFillComplete)
    public TextView bageImgFillComplete;
    @BindView(R.id.collapsingToolbar)
    public CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbarComp)
    public SimpleToolbar toolbarComp;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.customersListView)
    public CustomersListView customersListView;
    @BindView(R.id.employeeCompListView)
    public PersonnelListView employeeCompListView;
    @BindView(R.id.lblFullName)
    public TextView lblFullName;
    @BindView(R.id.lblUserStatusText)
    public TextView lblUserStatusText;
    @BindView(R.id.lblUserName)
    public TextView lblUserName;
    @BindView(R.id.lblContactUsTitle)
    public TextView lblContactUsTitle;
    @BindView(R.id.lblWebsiteText)
    public TextView lblWebsiteText;
    @BindView(R.id.lblEmailText)
    public TextView lblEmailText;
    @BindView(R.id.lblFaxText)
    public TextView lblFaxText;
    @BindView(R.id.lblCellPhoneText)
    public AutoLinkPhoneTextView lblCellPhoneText;
    @BindView(R.id.lblFollowerCount)
    public TextView lblFollowerCount;
    @BindView(R.id.lblFollowerTitle)
    public TextView lblFollowerTitle;
    @BindView(R.id.lblPostCount)
    public TextView lblPostCount;
    @BindView(R.id.lblPostTitle)
    public TextView lblPostTitle;
    @BindView(R.id.lblRateCount)
    public TextView lblRateCount;
    @BindView(R.id.lblRateTitle)
    public TextView lblRateTitle;
    @BindView(R.id.imgEmailIcon)
    public android.widget.ImageView imgEmailIcon;
    @BindView(R.id.lblMobileTitle)
    public TextView lblMobileTitle;
    @BindView(R.id.imgMobileIcon)
    public android.widget.ImageView imgMobileIcon;
    @BindView(R.id.imgPhoneTitle)
    public TextView imgPhoneTitle;
    @BindView(R.id.imgEmailTitle)
    public TextView imgEmailTitle;
    @BindView(R.id.imgWebsiteIcon)
    public android.widget.ImageView imgWebsiteIcon;
    @BindView(R.id.imgInstagram)
    public android.widget.ImageView imgInstagram;
    @BindView(R.id.imgTelegram)
    public android.widget.ImageView imgTelegram;
    @BindView(R.id.imgLinkedIn)
    public android.widget.ImageView imgLinkedIn;
    @BindView(R.id.imgFacebook)
    public android.widget.ImageView imgFacebook;
    @BindView(R.id.imgWebsiteTitle)
    public TextView imgWebsiteTitle;
    @BindView(R.id.imgLocationIcon)
    public android.widget.ImageView imgLocationIcon;
    @BindView(R.id.lblPhoneText)
    public AutoLinkPhoneTextView lblPhoneText;
    @BindView(R.id.vhHSplitter3)
    public View vhHSplitter3;
    @BindView(R.id.imgPhoneIcon)
    public android.widget.ImageView imgPhoneIcon;
    @BindView(R.id.imgFaxIcon)
    public android.widget.ImageView imgFaxIcon;
    @BindView(R.id.address)
    public TextView address;
    @BindView(R.id.lblAddress)
    public TextView lblAddress;
    @BindView(R.id.txtFaxTitle)
    public TextView txtFaxTitle;
    @BindView(R.id.lblRateAve)
    public TextView lblRateAve;
    @BindView(R.id.imgRate)
    public android.widget.ImageView imgRate;
    @BindView(R.id.imgCertified)
    public ShImageView imgCertified;
    @BindView(R.id.lblUserLocation)
    public TextView lblUserLocation;
    @BindView(R.id.btnMessage)
    public MaterialButton btnMessage;
    /**
     * btnFollow and btnUnFollow share a slot. bindCompanyData and the click handlers toggle their
     * visibility so that a visitor sees one of them at a time.
     */
    @BindView(R.id.btnFollow)
    public Button btnFollow;
    @BindView(R.id.btnUnFollow)
    public Button btnUnFollow;

    @BindView(R.id.imgFollow)
    public android.widget.ImageView imgFollow;
    @BindView(R.id.imgPost)
    public android.widget.ImageView imgPost;
    @BindView(R.id.scrollbar)
    public StickyScrollView scrollbar;
    @BindView(R.id.coorlCompanyProfile)
    public CoordinatorLayout coorlCompanyProfile;
    @BindView(R.id.documentsListView)
    public DocumentsListView documentsListView;

    @BindView(R.id.companyServiceListview)
    public CompanyServiceListview companyServiceListview;
    @BindView(R.id.companyProductListview)
    public CompanyProductListview companyProductListview;
    @BindView(R.id.shmRecentActivity)
    public ShowMoreRecentActivity shmRecentActivity;
    @BindView(R.id.shmMyJobPosition)
    public CardviewShowMoreListJobOpportunities shmMyJobPosition;
    @BindView(R.id.shmCompComments)
    public CardviewShowMoreListContainer shmCompComments;
    @BindView(R.id.imgWallpaper)
    public android.widget.ImageView imgWallPaper;
    @BindView(R.id.imgEditProfile)
    public ImageView imgEditProfile;
    @BindView(R.id.imgEditContactUsProfile)
    public ImageView imgEditContactUsProfile;
    @BindView(R.id.imgEditBiography)
    public ImageView imgEditBiography;
    @BindView(R.id.lblBiographyTitle)
    public TextView lblBiographyTitle;

    @BindView(R.id.txtBiographyText)
    public ExpandableTextView txtBiographyText;
    /**
     * Supplies the user id, ownership, the list sources, and the follow, rate and upload calls
     * used across the page.
     */
    @Inject
    public Presenter2<CompanyProfileView> presenter;
    @BindView(R.id.avImgCompanyLogo)
    public AvatarImageView avImgCompanyLogo;
    /**
     * Layout group over the contact section. bindCompanyData hides it whole for visitors when the
     * page has no contact info, and adds its own groups to the same ConstraintLayout parent.
     */
    @BindView(R.id.group)
    public Group group;
    @BindView(R.id.vSplBottom)
    public View vSplBottom;
    @BindView(R.id.vSplAbove)
    public View vSplAbove;

    /**
     * Rating button. It is hidden for the owner, and bindCompanyData anchors the one-time rating
     * tooltip to it while it is visible.
     */
    @BindView(R.id.fabRateCompany)
    public FloatingActionButton fabRateCompany;
    /**
     * Gets a click listener only for the owner, which opens the profile bottom sheet.
     */
    @BindView(R.id.fabUserProfile)
    public FloatingActionButton fabUserProfile;
    @BindView(R.id.conlRate)
    public RippleConstraintLayout conlRate;

    @BindView(R.id.conlFollower)
    public RippleConstraintLayout conlFollower;
    @BindView(R.id.conlPostCount)
    public RippleConstraintLayout conlPostCount;
    @BindView(R.id.gudStart)
    public View gudStart;
    @BindView(R.id.gudEnd)
    public View gudEnd;


    /**
     * Sets the page up from the fragment arguments. When EXTRA_BASE_USER is present it becomes
     * baseUser. With no arguments, or with Come_From_Activity but no user, the host activity is
     * finished and nothing else runs. With other arguments the method carries on with whatever
     * baseUser already holds.
     */
    public void initView() {

        if (getArguments() != null && getArguments().containsKey("EXTRA_BASE_USER")) {
            baseUser = (BaseUser) getArguments().getSerializable("EXTRA_BASE_USER");
        } else {
            if (getArguments() == null || getArguments().containsKey("Come_From_Activity")) {
                activity.finish();
                return;
            }
        }

        // Without Come_From_Activity the collapsing header scrolls away and re-enters collapsed,
        // the logo follows ShowHideAvatarBehavior, and the fragment's own toolbar is hidden.
        if (!getArguments().containsKey("Come_From_Activity")) {
            AppBarLayout.LayoutParams ps = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
            ps.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams
                    ) avImgCompanyLogo.getLayoutParams();
            params.setBehavior(new ShowHideAvatarBehavior(activity, null));

            toolbarComp.setVisibility(View.GONE);
        }


        // The presenter is told whose page this is before any list source or fetch is requested
        // from it.
        presenter.setUserId(baseUser.getId());
        presenter.setBaseUser(baseUser);

        // INVISIBLE rather than GONE keeps the buttons' space in the layout until bindCompanyData
        // decides which of them a visitor sees. The owner's pass in applyOwnerState turns them
        // GONE.
        btnMessage.setVisibility(View.INVISIBLE);
        btnFollow.setVisibility(View.INVISIBLE);
        btnUnFollow.setVisibility(View.INVISIBLE);

        // Logo taps are switched off both in the header and in the toolbar avatar.
        avImgCompanyLogo.setClickable(false);
        toolbarComp.getImgAvatar().setClickable(false);
        // Sets the popup menu defaults for a visitor: menuNotFollow hidden, menuUnFollow and
        // menuChat shown. applyOwnerState reverses all three for the owner.
        toolbarComp.getPopUpMenuToolbar().setItemVisible(R.id.menuNotFollow, false);
        toolbarComp.getPopUpMenuToolbar().setItemVisible(R.id.menuUnFollow, true);
        toolbarComp.getPopUpMenuToolbar().setItemVisible(R.id.menuChat, true);

        // Draws the argument's avatar, names and status at once, so the header has content before
        // the fetch returns.
        bindUser(baseUser);

        // Must come before setupListViews and the profile fetch below, since both read ownProfile.
        // A page opened by its username alone (a link) has no id yet: both wait for the fetched
        // page below and are bound with its id.
        final boolean idKnown = !TextUtils.isEmpty(baseUser.getId());
        if (idKnown) {
            applyOwnerState();
            setupListViews();
        }

        // A null result keeps the argument data on screen; errors are printed (the presenter shows
        // the server's error). A page opened by its username alone has nothing to show without the
        // fetched page: the screen closes.
        addDisposable(presenter.getCompanyProfile(baseUser)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customer -> {
                    // A null profile leaves the argument data on screen and skips the rest.
                    if (customer != null) {

                        company = customer;

                        // Rebuilds baseUser from the fetched page, so later clicks, lists and chat
                        // use the server's id and fields.
                        baseUser = AppUtils.toBaseUser(company);
                        // When the page was opened without an id, the presenter, ownership and
                        // lists are set up only now, with the id that came back from the fetch.
                        if (!idKnown) {
                            presenter.setUserId(baseUser.getId());
                            presenter.setBaseUser(baseUser);
                            applyOwnerState();
                            setupListViews();
                        }
                        // Only a visitor's view of someone else's page is recorded in
                        // VisitedProfiles.
                        if(!ownProfile)
                            VisitedProfiles.add(baseUser);

                        bindCompanyData();
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    if (!idKnown) activity.finish();
                }, () -> {

                }));


        // Popup handler. menuNotFollow asks for confirmation and then removes the user,
        // menuUnFollow reports the user without asking, and menuChat opens the chat.
        toolbarComp.getPopUpMenuToolbar().setOnMenuItemSelectListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.menuNotFollow:

                    // The yes/no dialog uses the deletePostConfirmation message.
                    // presenter.onUserRemoved runs only when removeUser emits true; a failure is
                    // only printed.
                    new DialogManager.DialogBuilder()
                            .setContext(getContext())
                            .setButtons(DialogManager.DialogButtons.YesNo)
                            .setIcon(DialogManager.DialogIcon.Question)
                            .setMessage(R.string.deletePostConfirmation)
                            .setPositiveListener((dialog, which) -> {
                                addDisposable(presenter.removeUser(baseUser)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(removed -> {
                                            if (removed) {
                                                presenter.onUserRemoved();
                                            }
                                        }, Throwable::printStackTrace));


                            }).setNegativeListener((dialog, which) -> {
                        dialog.dismiss();
                    }).build().show();
                    break;
                case R.id.menuUnFollow:
                    // reportUser runs straight away. A true result shows the succeed toast, a
                    // false one shows nothing.
                    addDisposable(presenter.reportUser(baseUser)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(reported -> {
                                if (reported) {
                                    DialogManager.ToastHelper.showMessage(getContext(), getString(R.string.succeed), Toast.LENGTH_SHORT);
                                }
                            }, Throwable::printStackTrace));
                    break;
                case R.id.menuChat:
                    openChat();
                    break;
            }
        });
        // The post count tile opens RecentActivity for baseUser as it is at click time, so after a
        // fetch it uses the fetched user.
        conlPostCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RecentActivity.createIntent(
                        getContext(),
                        getBaseUser(FragmentCompanyProfile.this)));
            }
        });

        // Tapping the rating tile opens the rate dialog only for visitors. ownProfile is read at
        // click time, after initView has resolved it.
        conlRate.setOnClickListener(v -> {
            if (!ownProfile)
                showRateDialog();
        });
        conlFollower.setOnClickListener(v -> {

            // Opens the followers list of baseUser as it is at click time.
            startActivity(FollowersActivity.newIntentForUser(getContext(), baseUser));
        });

        // Opens the full-screen viewer with a single image at index 0, and only when the company
        // has a wallpaper with a non-empty url.
        imgWallPaper.setOnClickListener(v -> {
            if (company != null && company.getWallpaper() != null && !TextUtils.isEmpty(company.getWallpaper().getUrl())) {
                FullScreenImage fullSizeImage = FullScreenImage.builder().setUrl(company.getWallpaper().getUrl()).build();
                ArrayList<FullScreenImage> images = new ArrayList<>();
                images.add(fullSizeImage);
                startActivity(FullScreenViewPagerActivity.createIntent(getContext(), images, 0));
            }
        });

        // Both choices go through refreshImage to uploadImage. The flag is true for the wallpaper
        // and false for the logo, and it also picks the view that receives the result.
        ddmWallPaperPicker.setOnMenuItemSelectListener(new DataCallback() {
            @Override
            public void onItemSelected(MenuItem2 menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.menuSelectWallPaper: {
                        refreshImage(FragmentCompanyProfile.this, true, imgWallPaper);
                        break;
                    }
                    case R.id.menuSelectAvatar: {
                        refreshImage(FragmentCompanyProfile.this, false, avImgCompanyLogo);
                        break;
                    }

                }
            }
        });

        // verticalOffset runs from 0 when the header is fully expanded to minus the total scroll
        // range when it is fully collapsed, so the ratio runs from 0 to 1. For example, a range of
        // 400 and an offset of -320 gives 0.8, which fades the toolbar text in.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int maxScroll = appBarLayout.getTotalScrollRange();
                float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;
                applyScrollPercentage(FragmentCompanyProfile.this, percentage);

            }
        });
    }

    /**
     * Opens the rating dialog with the options stored under AppConfigStore.ratingOptionList. On
     * success, the comments list is refreshed and resized, and the count and average are
     * recomputed locally instead of being fetched again.
     */
    public final void showRateDialog() {
        // The dialog gets the viewed user, a null third argument, the rating options from
        // preferences, and a callback that submits the chosen rating through the presenter.
        rateDialog = new CustomRateDialog(
                getContext(),
                baseUser,
                null,
                presenter.getPreferences().getValue(AppConfigStore.ratingOptionList),
                rating -> addDisposable(presenter.submitRating(rating)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(success -> {
                            // On success the comment source is refreshed. Whenever it emits a
                            // non-empty list, the comments card is resized to the list and its
                            // show-all entry is updated.
                            if (success) {
                                commentRepository.forUser(baseUser.getId()).refresh();
                                addDisposable(commentRepository.forUser(baseUser.getId()).observeItems().observeOn(AndroidSchedulers.mainThread()).subscribe(comments -> {
                                    if (!comments.isEmpty()) {
                                        AnimationUtils2.bindListHeight(commentRepository.forUser(baseUser.getId()).observeItems(), shmCompComments);
                                        shmCompComments.updateShowAll(comments);
                                    }
                                }, Throwable::printStackTrace));

                                rateDialog.dismiss();
                                // Holders let the new count and average be set after they are
                                // declared and still be read by the lambda posted to lblRateCount.
                                final AtomicLong ratingTotal = new AtomicLong();
                                final AtomicDouble average = new AtomicDouble();
                                // The local update, the label change and the success toast happen
                                // only when both the old count and the old average are known.
                                if (company.getRateCount() != null && company.getRateAverage() != null) {
                                    // Worked example: an old average of 4.0 over 3 ratings plus a
                                    // new rating of 5 (the value under key 0 in
                                    // rating.getRatings()) gives a count of 4 and an average of
                                    // (4.0 × 3 + 5) / 4 = 4.25.
                                    ratingTotal.addAndGet(company.getRateCount() + 1L);
                                    // new average = (old average * old count + new rate) / new count
                                    average.set(((company.getRateAverage() * company.getRateCount()) + rating.getRatings().get(0L)) / (double) ratingTotal.get());
                                    // A second subscription to the refreshed comments shows the
                                    // card when the list has items and hides it when the list is
                                    // null or empty.
                                    commentRepository.forUser(baseUser.getId()).refresh();

                                    addDisposable(commentRepository.forUser(baseUser.getId()).observeItems().observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(comments -> {
                                                if (comments != null && !comments.isEmpty()) {
                                                    shmCompComments.setVisibility(View.VISIBLE);
                                                } else
                                                    shmCompComments.setVisibility(View.GONE);
                                            }));
                                    // The new figures are written back into company, so a later
                                    // bindCompanyData shows the same numbers without a refetch.
                                    company.setRateCount(ratingTotal.get());
                                    company.setRateAverage(average.get());
                                    // Runs on the label's message queue. DecimalFormat(".##")
                                    // keeps up to two decimals, so 4.333 shows as "4.33", and an
                                    // average of zero or less shows as "0".
                                    lblRateCount.post(() -> {
                                        lblRateCount.setText(String.valueOf(ratingTotal.get()));
                                        lblRateCount.setText(String.valueOf(ratingTotal.get()));
                                        lblRateAve.setText(average.get() > 0 ? new DecimalFormat(".##").format(average.get()) : "0");
                                    });
                                    DialogManager.ToastHelper.showMessageWithType(activity, getString(R.string.ratingSuccessfully), Toast.LENGTH_SHORT, DialogManager.ToastType.SUCCESS);
                                }
                            } else {

                                // A false result gives a warning toast and an error gives an error
                                // toast, and in both cases the dialog stays open.
                                DialogManager.ToastHelper.showMessageWithType(activity, getString(R.string.ratingFail), Toast.LENGTH_SHORT, DialogManager.ToastType.WARNING);

                            }
                        }, throwable -> DialogManager.ToastHelper.showMessageWithType(activity, getString(R.string.ratingFail), Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR))));
        // Anchors the dialog to the rating tile it was opened from.
        rateDialog.setAnchorView(conlRate);
        rateDialog.show();

    }

    /**
     * Below 0.8 the toolbar's name and status fade out, and from 0.8 up they fade back in, each
     * fade lasting 800 ms. For example, 0.5 hides them and 0.9 shows them. The flag makes each
     * direction fire only once per crossing.
     */
    public final void updateToolbarFade(float percentage) {

        if (percentage < 0.8f) {
            if (toolbarTextVisible) {

                AnimationUtils2.fadeView(toolbarComp.getLblFullName(), 800L, View.INVISIBLE);
                AnimationUtils2.fadeView(toolbarComp.getLblStatusText(), 800L, View.INVISIBLE);
                toolbarTextVisible = false;
            }
        } else if (!toolbarTextVisible) {

            AnimationUtils2.fadeView(toolbarComp.getLblFullName(), 800L, View.VISIBLE);
            AnimationUtils2.fadeView(toolbarComp.getLblStatusText(), 800L, View.VISIBLE);
            toolbarTextVisible = true;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * Delivered on the main thread, including a sticky event posted before registration. Removing
     * the sticky event stops it from being delivered again at the next registration. Events with a
     * null source are ignored. For each listed type the matching presenter list is refreshed and
     * its view is resized to the new item count. JOB_OFFER only posts a refresh to the job card's
     * queue, and any other type does nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onChangeHeightSizeBox(JobOfferEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (event.getSource() != null) {
            switch (event.getType()) {
                case CUSTOMER:
                    presenter.getCustomers().refresh();
                    AnimationUtils2.bindListHeight(presenter.getCustomers().observeItems(), customersListView);
                    break;
                case EMPLOYEE:
                    presenter.getEmployees().refresh();
                    AnimationUtils2.bindListHeight(presenter.getEmployees().observeItems(), employeeCompListView);
                    break;

                case RECENT_ACTIVITY:
                    presenter.getRecentActivities().refresh();
                    AnimationUtils2.bindListHeight(presenter.getRecentActivities().observeItems(), shmRecentActivity);
                    break;
                case PRODUCTS:
                    presenter.getProducts().refresh();
                    AnimationUtils2.bindListHeight(presenter.getProducts().observeItems(), companyProductListview);
                    break;
                case SERVICES:
                    presenter.getServices().refresh();
                    AnimationUtils2.bindListHeight(presenter.getServices().observeItems(), companyServiceListview);
                    break;
                case JOB_OFFER:
                    shmMyJobPosition.post(() -> presenter.getJobOpportunities().refresh());
                    break;

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_company_profile, container, false);
        // Binds every @BindView field and @OnClick handler to the inflated view. initView depends
        // on this having run, since it touches those views straight away.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the EventBus registration that setupListViews made.
        EventBus.getDefault().unregister(this);
        super.onStop();

    }

    /**
     * Applies a profile edited elsewhere. The result code -1 is Activity.RESULT_OK, and any other
     * code, or a null company, is ignored. company and baseUser are replaced, and the whole page
     * is redrawn through bindCompanyData.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventCompany(CompanyUpdatedEvent event) {

        EventBus.getDefault().removeStickyEvent(event);
        if (event.getResultCode() == -1 && event.getCompany() != null) {
            company = event.getCompany();
            baseUser = AppUtils.toBaseUser(company);
            bindCompanyData();

            // Only a MainActivity host has a main button bar to update.
            if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).getMainButtonBar() != null)
                ((MainActivity) getActivity()).getMainButtonBar().updateProfileImage(baseUser);
        }
    }

    public final void openChat() {
        // Opens the chat with baseUser as it is at call time.
        startActivity(ChatActivity.createIntent(activity, baseUser));
    }

    @Override
    public void onFirstShow() {
        super.onFirstShow();
        // Setup is deferred to the first time the fragment is shown rather than done at view
        // creation.
        initView();
    }

    @Override
    public void onReload() {
        // Only a page opened with Come_From_Activity runs initView again on reload, which repeats
        // the argument check and the profile fetch.
        if (getArguments() != null && getArguments().containsKey("Come_From_Activity")) {
            initView();
        }
    }

    @Override
    public void injectDependencies() {
        // Fills the @Inject fields: presenter, commentRepository and iconFont.
        getActivityComponent().inject(this);
    }

    @Override
    public ProfileViewContract getPresenter() {
        return presenter;
    }

    @Override
    public void setUserVisibleHint(boolean isSelected) {
        super.setUserVisibleHint(isSelected);
    }

    @OnClick({R.id.btnFollow, R.id.fabRateCompany, R.id.btnUnFollow, R.id.imgEditBiography, R.id.imgEditProfile, R.id.imgEditContactUsProfile, R.id.btnMessage})
    public void onViewClicked(View view) {
        // Dispatches the @OnClick views that ButterKnife bound in onCreateView.
        switch (view.getId()) {
            case R.id.btnFollow:
                // Follow only acts while the company's status is NOTFOLLOWING. A true response
                // turns the button into a disabled Requested_outgoing label, and an error shows
                // the throwable's message in a toast.
                if (company.getFollowStatus() == FollowStatus.NOTFOLLOWING
                ) {
                    addDisposable(presenter.follow(baseUser)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                if (response) {
                                    btnFollow.setVisibility(View.VISIBLE);
                                    btnUnFollow.setVisibility(View.INVISIBLE);
                                    btnFollow.setText(getString(R.string.Requested_outgoing));
                                    btnFollow.setClickable(false);
                                    btnFollow.setEnabled(false);


                                }


                            }, throwable -> DialogManager.ToastHelper.showMessageWithType(activity, throwable.getMessage(), Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR)));
                }


                break;
            case R.id.btnUnFollow:
                // Unfollow runs only after the yes/no dialog is confirmed. A true response shows a
                // toast and swaps the buttons back so that follow is visible.
                new DialogManager.DialogBuilder()
                        .setContext(getContext())
                        .setButtons(DialogManager.DialogButtons.YesNo)
                        .setIcon(DialogManager.DialogIcon.Question)
                        .setMessage(R.string.titleUnFollowConfirmation)
                        .setPositiveListener((dialog, which) -> {

                            addDisposable(presenter.unfollow(baseUser)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            response -> {
                                                if (response) {
                                                    DialogManager.ToastHelper.showMessage(getContext(), getString(R.string.unfollowing), Toast.LENGTH_SHORT);
                                                    btnUnFollow.setVisibility(View.INVISIBLE);
                                                    btnFollow.setVisibility(View.VISIBLE);
                                                }
                                            },
                                            Throwable::printStackTrace));


                        }).setNegativeListener((dialog, which) -> {
                    dialog.dismiss();
                }).build().show();

                break;
            case R.id.imgEditBiography:
                // The dialog edits the biography of company through the presenter. The callback
                // reveals the biography title, text and pencil if bindCompanyData had hidden them,
                // and writes the text only when it is non-empty.
                CustomDialogBioComp dialogBioComp = new CustomDialogBioComp(getContext(), imgEditBiography, company, presenter,
                        biography -> {
                            if (txtBiographyText.getVisibility() != View.VISIBLE) {
                                txtBiographyText.setVisibility(View.VISIBLE);
                                lblBiographyTitle.setVisibility(View.VISIBLE);
                                imgEditBiography.setVisibility(View.VISIBLE);
                            }
                            if (!TextUtils.isEmpty(biography))
                                txtBiographyText.setText(biography);

                        });

                dialogBioComp.show();
                break;
            case R.id.imgEditContactUsProfile:
                // The contact editor receives the current company under the "companyProfile"
                // extra.
                Intent intent = new Intent(getContext(), ContactUsActivity.class);
                intent.putExtra("companyProfile", company);
                startActivity(intent);

                break;
            case R.id.btnMessage:
                openChat();

                break;
            case R.id.imgEditProfile:
                // Opens the full profile editor with the current company.
                startActivity(CompanyCompleteProfileActivity.createIntent(getContext(), company));
                break;
            case R.id.fabRateCompany:
                showRateDialog();

                break;

        }
    }

    /**
     * Resolves ownership once through the presenter and, for the owner, turns the page into edit
     * mode: it shows the edit pencils and the image picker, hides the rating button and the
     * follow, unfollow and message buttons, flips the popup menu items, and makes the editable
     * lists editable. For a visitor it changes nothing, so the layout and initView defaults stay
     * in place.
     */
    public final void applyOwnerState() {
        if (ownProfile == null)
            ownProfile = presenter.isOwnProfile(baseUser);
        if (ownProfile) {
            imgEditProfile.setVisibility(View.VISIBLE);
            imgEditContactUsProfile.setVisibility(View.VISIBLE);

            ddmWallPaperPicker.setVisibility(View.VISIBLE);
            imgEditBiography.setVisibility(View.VISIBLE);
            fabRateCompany.setVisibility(View.GONE);

            customersListView.setEditable(true);
            employeeCompListView.setEditable(true);

            btnUnFollow.setVisibility(View.GONE);
            btnFollow.setVisibility(View.GONE);
            btnMessage.setVisibility(View.GONE);

            toolbarComp.getPopUpMenuToolbar().setItemVisible(R.id.menuNotFollow, true);
            toolbarComp.getPopUpMenuToolbar().setItemVisible(R.id.menuUnFollow, false);
            toolbarComp.getPopUpMenuToolbar().setItemVisible(R.id.menuChat, false);

            documentsListView.setEditable(true);
            companyServiceListview.setEditable(true);


        }
    }

    /**
     * Redraws everything that depends on company. It needs company set and ownProfile resolved.
     * Each call also re-creates the social icon listeners, the contact hiding group and, for the
     * owner, the profile bottom sheet listener.
     */
    public final void bindCompanyData() {

        bindUser(AppUtils.toBaseUser(company));
            // An empty biography hides the title, text and pencil only for visitors, so the owner
            // keeps the pencil to add one.
            if (!TextUtils.isEmpty(company.getBiography())) {
                txtBiographyText.setText(company.getBiography());

            }else {
                if (!ownProfile){
                    txtBiographyText.setVisibility(View.GONE);
                    lblBiographyTitle.setVisibility(View.GONE);
                    imgEditBiography.setVisibility(View.GONE);
                }

            }
            // With no wallpaper, an empty url is passed together with the IMAGE_WALLPAPER default
            // to ImageLoaderUtils.imageUrl.
            ImageCache.getInstance().load(ImageLoaderUtils.imageUrl((company.getWallpaper() != null ? company.getWallpaper().getUrl() : ""),
                    DefaultAvatar.IMAGE_WALLPAPER), imgWallPaper);


        // Follow controls are set only for a visitor whose status is known. Both requested states
        // show the follow button disabled, with a label naming the direction of the request.
        if (!ownProfile && company.getFollowStatus() != null) {
            btnMessage.setVisibility(View.VISIBLE);
            switch (company.getFollowStatus()) {

                case FOLLOWING:
                    btnFollow.setVisibility(View.INVISIBLE);
                    btnUnFollow.setVisibility(View.VISIBLE);
                    break;
                case NOTFOLLOWING:
                    btnUnFollow.setVisibility(View.INVISIBLE);
                    btnFollow.setVisibility(View.VISIBLE);
                    btnFollow.setClickable(true);
                    btnFollow.setEnabled(true);

                    break;
                case REQUESTED_INCOMMING:

                    btnFollow.setVisibility(View.VISIBLE);
                    btnFollow.setText(R.string.Requested_incomming);
                    btnFollow.setClickable(false);
                    btnFollow.setEnabled(false);

                    break;
                case REQUESTED_OUTGOING:

                    btnFollow.setVisibility(View.VISIBLE);
                    btnFollow.setText(getString(R.string.Requested_outgoing));
                    btnFollow.setClickable(false);
                    btnFollow.setEnabled(false);

                    break;
            }
        }


        // The website row shows, or hides entirely, depending on whether the company has a
        // non-empty website.
        if (!TextUtils.isEmpty(company.getWebsite())) {
            lblWebsiteText.setText(company.getWebsite());
            lblWebsiteText.setVisibility(View.VISIBLE);
            imgWebsiteTitle.setVisibility(View.VISIBLE);
            imgWebsiteIcon.setVisibility(View.VISIBLE);
        } else {
            lblWebsiteText.setVisibility(View.GONE);
            imgWebsiteTitle.setVisibility(View.GONE);
            imgWebsiteIcon.setVisibility(View.GONE);

        }


        // A missing count shows as "0".
        lblFollowerCount.setText(company.getFollowerCount() != null ? String.valueOf(company.getFollowerCount()) : "0");
        lblPostCount.setText(company.getPostCount() != null ? String.valueOf(company.getPostCount()) : "0");


        // With no contact info, or only nulls in it, visitors get the whole contact group hidden
        // after the next layout pass. The owner keeps it visible so the section can be filled in.
        if (company.getContactInfos() == null || AppUtils.isAllNull(company.getContactInfos())) {
            if (!ownProfile){
                lblFaxText.post(
                        () -> {
                            group.setVisibility(View.GONE);
                        });
            }


        }


        else
        {

            // Views of empty contact fields, hidden together through one group
            List<View> nullViews = new ArrayList<>();

            // Null entries are skipped. A field whose list is null leaves its row untouched. A
            // list that is empty, or whose last item is empty, queues the row's three views for
            // hiding, but only for visitors.
            for (ContactInfo contactInfo : company.getContactInfos()) {
                if (contactInfo == null)
                    continue;

                if (contactInfo.getFaxes() != null) {
                    String faxReference = "";
                    // The loop keeps the last item, so a list of two faxes shows the second one.
                    // An empty list leaves the value as "".
                    for (String item : contactInfo.getFaxes()) {
                        faxReference = item;
                    }
                    if (!TextUtils.isEmpty(faxReference)) {
                        lblFaxText.setText(faxReference);
                    } else {

                        if (!ownProfile){
                            lblFaxText.post(
                                    () -> {
                                    });

                            nullViews.add(lblFaxText);
                            nullViews.add(txtFaxTitle);
                            nullViews.add(imgFaxIcon);
                        }

                    }
                }

                if (contactInfo.getMobiles() != null) {
                    String cellReference = "";
                    for (String item : contactInfo.getMobiles()) {
                        cellReference = item;
                    }
                    if (!TextUtils.isEmpty(cellReference)) {
                        lblCellPhoneText.setText(cellReference);
                    } else {
                        if (!ownProfile){
                            lblFaxText.post(
                                    () -> {
                                    });
                            nullViews.add(lblCellPhoneText);
                            nullViews.add(imgMobileIcon);
                            nullViews.add(lblMobileTitle);
                        }

                    }
                }


                if (contactInfo.getPhones() != null) {
                    String telephoneReference = "";
                    for (String item : contactInfo.getPhones()) {
                        telephoneReference = item;
                    }
                    if (!TextUtils.isEmpty(telephoneReference)) {
                        lblPhoneText.setText(telephoneReference);
                    } else {
                        if (!ownProfile){
                            lblFaxText.post(
                                    () -> {
                                    });
                            nullViews.add(lblPhoneText);
                            nullViews.add(imgPhoneIcon);
                            nullViews.add(imgPhoneTitle);
                        }

                    }
                }


                if (contactInfo.getEmails() != null) {
                    String emailReference = "";
                    for (String item : contactInfo.getEmails()) {
                        emailReference = item;
                    }
                    if (!TextUtils.isEmpty(emailReference)) {
                        lblEmailText.setText(emailReference);
                    } else {
                        if (!ownProfile){
                            lblFaxText.post(
                                    () -> {
                                    });
                            nullViews.add(lblEmailText);
                            nullViews.add(imgEmailIcon);
                            nullViews.add(imgEmailTitle);
                        }

                    }
                }

                // The website is checked again for each ContactInfo. An empty website queues its
                // label, icon and title for a visitor and clears the label text on the next pass.
                if (!TextUtils.isEmpty(company.getWebsite())) {
                    lblWebsiteText.setText(company.getWebsite());
                } else {
                    if (!ownProfile ){
                        lblFaxText.post(
                                () -> {
                                    lblWebsiteText.setText("");

                                });
                        nullViews.add(lblWebsiteText);
                        nullViews.add(imgWebsiteIcon);
                        nullViews.add(imgWebsiteTitle);
                    }

                }


                // The address shows only when the address object exists and its text is non-empty.
                // Otherwise, for visitors, its title, text and icon are queued for hiding.
                if (contactInfo.getAddress() != null && !TextUtils.isEmpty(contactInfo.getAddress().getText())) {
                    lblAddress.setText(contactInfo.getAddress().getText());
                } else {
                    if (!ownProfile){
                        lblFaxText.post(
                                () -> {
                                    lblAddress.setText("");
                                });
                        nullViews.add(address);
                        nullViews.add(lblAddress);
                        nullViews.add(imgLocationIcon);
                    }

                }

            }

            // A fresh Group is made on each call and added next to the layout's group in the same
            // ConstraintLayout. The local name shadows the field, which is why the parent is
            // reached through this.group.
            Group group = new Group(activity);
            ((ConstraintLayout) this.group.getParent()).addView(group);

            // Gathers the ids of the queued views. For example, a visitor's page with an empty fax
            // and an empty email gives 6 ids.
            int[] idsToHide = new int[nullViews.size()];
            for (int i = 0; i < idsToHide.length; i++) {
                idsToHide[i] = nullViews.get(i).getId();
            }


            group.setReferencedIds(idsToHide);
            // Hiding the Group hides every view it references. The change is posted so it runs
            // after the new group has been attached.
            group.post(() -> group.setVisibility(View.GONE));



        }

        // An icon whose handle is empty is tinted with colorBackground, and one with a handle has
        // its tint cleared.
        if (TextUtils.isEmpty(company.getFacebook()))
            imgFacebook.setColorFilter(getResources().getColor(R.color.colorBackground), android.graphics.PorterDuff.Mode.SRC_IN);
        else
            imgFacebook.clearColorFilter();

        if (TextUtils.isEmpty(company.getLinkedIn()))
            imgLinkedIn.setColorFilter(getResources().getColor(R.color.colorBackground), android.graphics.PorterDuff.Mode.SRC_IN);
        else
            imgLinkedIn.clearColorFilter();

        if (TextUtils.isEmpty(company.getInstagram()))
            imgInstagram.setColorFilter(getResources().getColor(R.color.colorBackground), android.graphics.PorterDuff.Mode.SRC_IN);
        else
            imgInstagram.clearColorFilter();

        if (TextUtils.isEmpty(company.getTelegram()))
            imgTelegram.setColorFilter(getResources().getColor(R.color.colorBackground), android.graphics.PorterDuff.Mode.SRC_IN);
        else
            imgTelegram.clearColorFilter();

        // Each social icon launches a SocialIntent with that network's app package and the
        // company's handle, but only if the handle is non-null. company is read at click time.
        imgTelegram.setOnClickListener(v -> {

            if (company.getTelegram() != null) {
                SocialIntent.builder()
                        .setContext(getContext())
                        .setMessage("")
                        .setPackageName("org.telegram.messenger")
                        .setSocialId(company.getTelegram())
                        .setSocialType(SocialType.TELEGRAM)
                        .build()
                        .launch();
            }
        });
        imgInstagram.setOnClickListener(v -> {
            if (company.getInstagram() != null) {
                SocialIntent.builder()
                        .setContext(getContext())
                        .setMessage("")
                        .setPackageName("com.instagram.android")
                        .setSocialId(company.getInstagram())
                        .setSocialType(SocialType.INSTAGERAM)
                        .build()
                        .launch();
            }

        });
        imgLinkedIn.setOnClickListener(v -> {
            if (company.getLinkedIn() != null) {
                SocialIntent.builder()
                        .setContext(getContext())
                        .setMessage("")
                        .setPackageName("com.linkedin.android")
                        .setSocialId(company.getLinkedIn())
                        .setSocialType(SocialType.LINKEDIN)
                        .build()
                        .launch();
            }

        });

        imgFacebook.setOnClickListener(v -> {
            if (company.getFacebook() != null) {
                SocialIntent.builder()
                        .setContext(getContext())
                        .setMessage("")
                        .setPackageName("com.facebook.katana")
                        .setSocialId(company.getFacebook())
                        .setSocialType(SocialType.FACEBOOK)
                        .build()
                        .launch();
            }

        });


        // The average label is touched only when an average exists. It uses the same ".##" format
        // and "0" rule as the rating flow.
        if (company.getRateAverage() != null)
            lblRateAve.setText(company.getRateAverage() != null && company.getRateAverage() > 0 ? new DecimalFormat(".##").format(company.getRateAverage()) : "0");

        lblRateCount.setText(company.getRateCount() != null && company.getRateCount() > 0 ? String.valueOf(company.getRateCount()) : "0");

        // The rating tooltip appears when the presenter has not recorded it as shown and the
        // rating button is visible, which is the visitor's case. It is marked as shown only when
        // the tooltip is tapped, so it keeps coming back until then.
        if (!presenter.isRateHintShown() && fabRateCompany.getVisibility() == View.VISIBLE) {

            TooltipBase tooltipBase = TooltipBase.create(fabRateCompany, getString(R.string.please_Rating));
            tooltipBase.setTransparent(true);
            tooltipBase.setCancelable(true);
            tooltipBase.setTargetRadius(50);
            tooltipBase.setTypeface(iconFont);

            TooltipView tooltip = TooltipView.show(activity, tooltipBase);
            tooltip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.setRateHintShown(true);
                    if (tooltip.isVisible())
                        tooltip.dismiss(true);
                }
            });

        }

        // For the owner, the profile button opens the bottom sheet for company with level 0. The
        // level chosen there is handed to presenter.handleProfileAction.
        if (ownProfile) {
            fabUserProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragBottomSheetUserProfile.newInstance(getBaseActivity(FragmentCompanyProfile.this), 0,
                            getCompany(FragmentCompanyProfile.this), level -> {
                        presenter.handleProfileAction(level);
                    });
                }
            });
        }

    }

    /**
     * Static accessor used from the anonymous listeners to read the current company at click time.
     */
    public static CompanyProfile getCompany(FragmentCompanyProfile fragmentCompanyProfile) {
        return fragmentCompanyProfile.company;
    }

    /**
     * Static accessor that returns the fragment's host activity.
     */
    public static BaseActivity getBaseActivity(FragmentCompanyProfile fragmentCompanyProfile) {
        return fragmentCompanyProfile.activity;
    }


    /**
     * Static accessor used by the post count tile to read baseUser at click time rather than at
     * setup.
     */
    public static BaseUser getBaseUser(FragmentCompanyProfile fragmentCompanyProfile) {
        return fragmentCompanyProfile.baseUser;
    }

    /**
     * Needs ownProfile resolved and baseUser set. Binds every list to its source for baseUser,
     * then sizes each to its current item count, and then registers for events.
     */
    public final void setupListViews() {

        // The comments card gets ownership, the current user, the items stream and source for
        // baseUser, and three callbacks: show all, share the profile with text, and rate.
        shmCompComments.bindData(ownProfile,
                AppUtils.mapFromProfile(presenter.getCurrentUser()),
                commentRepository.forUser(baseUser.getId()).observeItems(),
                commentRepository.forUser(baseUser.getId()),
                AdCommentsListView.class,
                v -> {
                    // Opens the full comments screen for baseUser, passing a fresh two-element int
                    // array.
                    startActivity(CommentsActivity.createIntent(getContext(), baseUser, new int[2]));
                },
                v -> AppUtils.shareProfileWithText(activity, presenter, baseUser, getString(R.string.shareProfile_withText)),
                v -> showRateDialog());

        ((AdCommentsListView) shmCompComments.getAdapter()).setSources(commentRepository, baseUser);

        // Each list is given its presenter source and the page's id or user. Products also take
        // ownProfile.
        customersListView.loadCustomers(presenter.getCustomers(), baseUser.getId());
        employeeCompListView.setData(presenter.getEmployees(), baseUser.getId());
        companyProductListview.loadProducts(presenter.getProducts(), baseUser, ownProfile);
        companyServiceListview.loadServices(presenter.getServices(), baseUser.getId());
        documentsListView.setDocumentOwner(null, baseUser);

        // Recent activity and job openings each open their full screen for baseUser from the
        // card's show-more action.
        shmRecentActivity.setupList(presenter.getRecentActivities().getObservable(),
                presenter.getRecentActivities(),
                AdRecentActivityListView.class,
                v -> startActivity(RecentActivity.createIntent(getContext(), baseUser)),
                ownProfile);

        shmMyJobPosition.bindData(presenter.getJobOpportunityList(),
                AdJobOpportunitiesListView.class,
                v -> startActivity(JobOpportunitiesActivity.createIntent(getContext(), baseUser)),
                ownProfile);
        // Keeps each list's height in step with its item count. Products and services use the
        // variant that also takes ownProfile and sets visibility.
        AnimationUtils2.bindListHeight(commentRepository.forUser(baseUser.getId()).observeItems(), shmCompComments);
        AnimationUtils2.bindListHeight(presenter.getCustomers().observeItems(), customersListView);
        AnimationUtils2.bindListHeight(presenter.getEmployees().observeItems(), employeeCompListView);
        AnimationUtils2.bindListHeight(presenter.getRecentActivities().observeItems(), shmRecentActivity);
        AnimationUtils2.bindListHeightWithVisibility(presenter.getProducts().observeItems(), companyProductListview, ownProfile);
        AnimationUtils2.bindListHeightWithVisibility(presenter.getServices().observeItems(), companyServiceListview, ownProfile);


        // Fixes the documents list at 100 dp converted to pixels. For example, a density of 2.0
        // gives 200 px, and a density of 2.625 gives 262.5, which the cast truncates to 262.
        final float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, activity.getResources().getDisplayMetrics());
        ViewGroup.LayoutParams layoutParams = documentsListView.getLayoutParams();
        layoutParams.height = (int) height;
        documentsListView.setLayoutParams(layoutParams);

        // Events, sticky ones included, are taken only once the lists they update exist.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Static forwarder used by the picker menu's anonymous callback. The flag is true for the
     * wallpaper and false for the logo.
     */
    public static void refreshImage(FragmentCompanyProfile fragmentCompanyProfile, boolean isWallPaper, android.widget.ImageView imageView) {

        fragmentCompanyProfile.uploadImage(isWallPaper, imageView);
    }

    /**
     * Static forwarder from the app bar offset listener to updateToolbarFade.
     */
    public static void applyScrollPercentage(FragmentCompanyProfile fragmentCompanyProfile, float percentage) {
        fragmentCompanyProfile.updateToolbarFade(percentage);
    }


    /**
     * Draws the header and toolbar from the given user rather than the field. A non-empty username
     * is shown underlined with an "@" prefix, and an empty name, username or missing status shows
     * as "".
     */
    public final void bindUser(BaseUser baseUser) {


        avImgCompanyLogo.bindAvatarWithType(baseUser, DefaultAvatar.AVATAR_LARGE);
        toolbarComp.setBaseUserDto(baseUser);
        lblFullName.setText(!TextUtils.isEmpty(baseUser.getFullName()) ? baseUser.getFullName() : "");
        lblUserName.setText(Html.fromHtml(!TextUtils.isEmpty(baseUser.getUserName()) ? "<u>" + "@" + baseUser.getUserName() + "</u>" : ""));


        lblUserStatusText.setText(baseUser.getStatusText() != null ? baseUser.getStatusText() : "");
    }

    @SuppressLint("CheckResult")
    public final void uploadImage(boolean isWallPaper, android.widget.ImageView img) {


        // Picks one image with the wallpaper or avatar options. The picker runs on the io
        // scheduler with results on the main thread, and its subscription is held by the
        // presenter.
        presenter.addDisposable(ImagePickerRequest.single(activity)
        .setOptions(isWallPaper ? ImageLoaderUtils.buildImageOptions() :ImageLoaderUtils.buildAvatarOptions(activity))
                .pick()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    // Only a RESULT_OK pick goes on. An image failing AppUtils.isValidImage
                    // against the presenter's size limit clears the download folder and stops
                    // there.
                    if (response.getResultCode() == Activity.RESULT_OK) {
                        if (!AppUtils.isValidImage(response.getImage(), presenter.getImageSizeLimit())) {
                            AppUtils.clearDownloadFolder();
                            return;

                        }

                        // The picked file's local path is put into company as the wallpaper or the
                        // logo, and that company object is what uploadProfileImage sends.
                        if (isWallPaper)
                            company.setWallpaper(Avatar.builder()
                                    .setUrl(response.getImage().getFile().getPath()).build());
                        else
                            company.setLogo(Avatar.builder()
                                    .setUrl(response.getImage().getFile().getPath()).build());


                        presenter.uploadProfileImage(isWallPaper, company)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(result -> {

                                    // Nothing changes on screen unless the upload returns a
                                    // non-empty url.
                                    if (!TextUtils.isEmpty(result.getUrl())) {


                                        if (isWallPaper) {

                                            ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(result.getUrl(),
                                                    DefaultAvatar.IMAGE_WALLPAPER), img);

                                        } else {
                                            ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(result.getUrl(),
                                                    DefaultAvatar.AVATAR_LARGE), img);

                                            // A new logo is also stored on baseUser and posted as
                                            // a sticky ManagableChangedEvent built by
                                            // AppUtils.profileConverter.
                                            baseUser.setAvatar(Avatar.builder().setUrl(result.getUrl()).build());
                                            EventBus.getDefault().postSticky(new ManagableChangedEvent(AppUtils.profileConverter.convert(baseUser)));

                                        }


                                    }


                                }, throwable -> {

                                    // 413: the uploaded file is too large
                                    if (throwable instanceof HttpException && ((HttpException) throwable).code() == HttpURLConnection.HTTP_ENTITY_TOO_LARGE) {
                                        DialogManager.ToastHelper.showResourceWithType(activity, R.string.fileIsLarg, Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
                                    }
                                    // Every upload failure is printed, and only a 413 response
                                    // also shows a toast.
                                    throwable.printStackTrace();
                                });

                    }


                }));
    }


}
