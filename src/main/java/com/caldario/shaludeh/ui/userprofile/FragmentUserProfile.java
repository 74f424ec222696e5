/*
 * Shows one user's profile page: the viewer's own profile, which can be edited, or someone else's,
 * which is read-only. setupView takes the user from the fragment arguments and loads the full
 * profile through the injected presenter. It then inflates every stubbed list section for the
 * owner, or applies the other user's section visibility and order, before refreshProfileView binds
 * the header, follow buttons, contacts, social icons and interests. Profile completion runs
 * through refreshSubject, which drives progressObservable, and loadProgressItems merges that with
 * the work, education and skill counts into the list shown by profileProgress. Sticky EventBus
 * events from other screens replace profileDetails or invalidate one paged source, and their
 * handlers expect setupView's load to have finished.
 */
package com.caldario.shaludeh.ui.userprofile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.baseDrawer.BaseDrawerActivity;
import com.caldario.shaludeh.ui.comments.AdCommentsListView;
import com.caldario.shaludeh.ui.comments.CommentsActivity;
import com.caldario.shaludeh.ui.common.ShowFragmentActivity;
import com.caldario.shaludeh.ui.completeProfile.CompleteProfileActivity;
import com.caldario.shaludeh.ui.connection.frgConnections.FragConnections;
import com.caldario.shaludeh.ui.contactus.ContactUsActivity;
import com.caldario.shaludeh.ui.createWebsite.CreateWebsiteActivity;
import com.caldario.shaludeh.ui.downloadResume.DownloadResumeActivity;
import com.caldario.shaludeh.ui.educationHistory.EducationHistoryActivity;
import com.caldario.shaludeh.ui.follow.FollowersActivity;
import com.caldario.shaludeh.ui.jobHunting.AdJobHuntingListView;
import com.caldario.shaludeh.ui.jobHunting.JobHuntingActivity;
import com.caldario.shaludeh.ui.jobOpportunities.AdJobOpportunitiesListView;
import com.caldario.shaludeh.ui.jobOpportunities.JobOpportunitiesActivity;
import com.caldario.shaludeh.ui.main.MainActivity;
import com.caldario.shaludeh.ui.messaging.conversation.ChatActivity;
import com.caldario.shaludeh.ui.privacyPolicy.PrivacyPolicyActivity;
import com.caldario.shaludeh.ui.recentActivity.AdRecentActivityListView;
import com.caldario.shaludeh.ui.recentActivity.RecentActivity;
import com.caldario.shaludeh.ui.skills.SkillActivity;
import com.caldario.shaludeh.ui.userFavarities.UserFavoritesActivity;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.DescriptionItem;
import com.caldario.shaludeh.ui.widget.OrderableLinearLayout;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.caldario.shaludeh.ui.widget.contributedProjectsListView.ContributedProjectsListView;
import com.caldario.shaludeh.ui.widget.customDialogAppCompat.CustomRateDialog;
import com.caldario.shaludeh.ui.widget.documentsListView.DocumentsListView;
import com.caldario.shaludeh.ui.widget.educationHistory.EducationHistoryListView;
import com.caldario.shaludeh.ui.widget.expandableTextView.ExpandableTextView;
import com.caldario.shaludeh.ui.widget.followersListView.FollowersListView;
import com.caldario.shaludeh.ui.widget.languageSkillsListView.LanguageSkillsListView;
import com.caldario.shaludeh.ui.widget.portfolioItem.PortfolioItemListview;
import com.caldario.shaludeh.ui.widget.profileCompleteProgress.ProfileCompleteProgressView;
import com.caldario.shaludeh.ui.widget.showMoreListContainer.CardviewJobHunting;
import com.caldario.shaludeh.ui.widget.showMoreListContainer.CardviewShowMoreListContainer;
import com.caldario.shaludeh.ui.widget.showMoreListContainer.CardviewShowMoreListJobOpportunities;
import com.caldario.shaludeh.ui.widget.showMoreRecentActivity.ShowMoreRecentActivity;
import com.caldario.shaludeh.ui.widget.skillsListView.AdSkillsListView;
import com.caldario.shaludeh.ui.widget.skillsListView.SkillsListView;
import com.caldario.shaludeh.ui.widget.workHistory.WorkHistoryListView;
import com.caldario.shaludeh.ui.workExperience.WorkExperienceActivity;
import com.caldario.shaludeh.utils.AutoLinkPhoneTextView;
import com.caldario.shaludeh.utils.behavior.ShowHideAvatarBehavior;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;
import com.nh.utils.widget.rey.RippleConstraintLayout;
import com.nh.utils.widget.rey.ShWidgets.ShImageView;
import com.rey.material.widget.Button;
import com.rey.material.widget.ImageView;
import com.rey.material.widget.ProgressView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnimationUtils2;
import unnamed.AppUtils;
import unnamed.AutoCompleteResult;
import unnamed.Avatar;
import unnamed.BackPressedEvent;
import unnamed.BaseFragment;
import unnamed.ContactInfo;
import unnamed.DefaultAvatar;
import unnamed.DispatcherProvider;
import unnamed.DoubleHolder;
import org.greenrobot.eventbus.EventBus;
import unnamed.FavoritesUpdatedEvent;
import unnamed.FollowStatus;
import unnamed.ImageCache;
import unnamed.ImageLoaderUtils;
import unnamed.ImagePickerRequest;
import unnamed.ImagePickerResult;
import unnamed.Interest;
import io.reactivex.functions.Predicate;
import unnamed.JobOfferEvent;
import unnamed.MainPagerAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ManagableChangedEvent;
import io.reactivex.functions.Function;
import unnamed.MessageDialogs;
import unnamed.PostDetailDispatcher;
import unnamed.SkillMvpPresenter;
import unnamed.ProfileAccess;
import unnamed.ProfileCompletionStep;
import unnamed.ProfileEditorView;
import unnamed.AppConfigStore;
import unnamed.ProfileSection;
import unnamed.ProfileShowEvent;
import unnamed.ProfileUpdatedEvent;
import unnamed.ProfileView;
import unnamed.ProfileViewContract;
import unnamed.ProgressItem;
import unnamed.ReadyComment;
import unnamed.SettingKey;
import unnamed.SingleValueHolder;
import unnamed.Skill;
import unnamed.SocialIntent;
import unnamed.SocialType;
import unnamed.Suggestion;
import unnamed.SuggestionSource;
import unnamed.TooltipBase;
import unnamed.TooltipSequence;
import unnamed.TooltipView;
import unnamed.UploadResponse;
import unnamed.UserManageableEvent;
import unnamed.BaseUser;
import unnamed.UserType;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.SkillView;
import retrofit2.HttpException;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

/**
 * Acts as the ProfileView for the injected presenter, as the click target of the completion bar
 * and as a page of the main pager. Nearly every member reads the shared fields profileDetails,
 * baseUser, isOwnProfile and loaders. Until the first profile load in setupView has delivered,
 * those fields are null or at their defaults.
 */
public class FragmentUserProfile extends BaseFragment implements ProfileView, ProfileCompleteProgressView.ProgressClickListener, MainPagerAdapter.PageListener {

    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    public SimpleToolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.scrollbar)
    public NestedScrollView scrollbar;
    @BindView(R.id.coorlUserProfile)
    public CoordinatorLayout coorlUserProfile;
    @BindView(R.id.ddmWallPaperPicker)
    public DropDownMenu ddmWallPaperPicker;
    @BindView(R.id.orderableLinear)
    public OrderableLinearLayout orderableLinear;
    @BindView(R.id.imgWallPaper)
    public android.widget.ImageView imgWallPaper;
    @BindView(R.id.avImgUserAvatar)
    public AvatarImageView avImgUserAvatar;
    @BindView(R.id.imgFacebook)
    public android.widget.ImageView imgFacebook;
    @BindView(R.id.imgLinkedIn)
    public android.widget.ImageView imgLinkedIn;
    @BindView(R.id.imgTelegram)
    public android.widget.ImageView imgTelegram;
    @BindView(R.id.imgInstagram)
    public android.widget.ImageView imgInstagram;
    @BindView(R.id.lblUserName)
    public TextView lblUserName;
    @BindView(R.id.lblUserStatusText)
    public TextView lblUserStatusText;
    @BindView(R.id.lblConnectionCount)
    public TextView lblConnectionCount;
    @BindView(R.id.conlConnection)
    public ConstraintLayout conlConnection;
    @BindView(R.id.lblFollowerCount)
    public TextView lblFollowerCount;
    /**
     * Injected presenter that supplies the profile, the paged sources for each list section, the
     * follow, rate and block calls, and the flags recording which hints were already shown or
     * dismissed.
     */
    @Inject
    public ProfileEditorView<ProfileView> presenter;
    @BindView(R.id.lblFollowerTitle)
    public TextView lblFollowerTitle;
    @BindView(R.id.conlFollower)
    public ConstraintLayout conlFollower;
    @BindView(R.id.lblPostCount)
    public TextView lblPostCount;
    @BindView(R.id.conlPostCount)
    public RippleConstraintLayout conlPostCount;
    @BindView(R.id.descBio)
    public DescriptionItem descBio;
    @BindView(R.id.imgEditBiography)
    public ImageView imgEditBiography;
    @BindView(R.id.txtBiographyText)
    public ExpandableTextView txtBiographyText;
    @BindView(R.id.lblBiographyTitle)
    public TextView lblBiographyTitle;
    @BindView(R.id.shmRecentActivity)
    public ShowMoreRecentActivity shmRecentActivity;
    @BindView(R.id.btnDownloadResume)
    public Button btnDownloadResume;
    @BindView(R.id.crdButtonResume)
    public CardView crdButtonResume;
    @BindView(R.id.btnCreateWebSite)
    public Button btnCreateWebSite;
    /**
     * Used only on the viewer's own profile, where refreshProfileView makes it open the bottom
     * sheet with the current completion percentage.
     */
    @BindView(R.id.fabUserProfile)
    public FloatingActionButton fabUserProfile;
    @BindView(R.id.imgPhoneIcon)
    public android.widget.ImageView imgPhoneIcon;
    @BindView(R.id.lblPhoneText)
    public AutoLinkPhoneTextView lblPhoneText;
    @BindView(R.id.lblPhoneTitle)
    public TextView lblPhoneTitle;
    @BindView(R.id.lblFaxText)
    public TextView lblFaxText;
    @BindView(R.id.txtFaxTitle)
    public TextView txtFaxTitle;
    @BindView(R.id.imgFaxIcon)
    public android.widget.ImageView imgFaxIcon;
    @BindView(R.id.lblCellPhoneText)
    public AutoLinkPhoneTextView lblCellPhoneText;
    @BindView(R.id.imgMobileIcon)
    public android.widget.ImageView imgMobileIcon;
    @BindView(R.id.lblMobileTitle)
    public TextView lblMobileTitle;
    @BindView(R.id.lblWebsiteText)
    public TextView lblWebsiteText;
    @BindView(R.id.imgWebsiteTitle)
    public TextView imgWebsiteTitle;
    @BindView(R.id.imgWebsiteIcon)
    public android.widget.ImageView imgWebsiteIcon;
    @BindView(R.id.imgEmailIcon)
    public android.widget.ImageView imgEmailIcon;
    @BindView(R.id.lblEmailText)
    public TextView lblEmailText;
    @BindView(R.id.imgEmailTitle)
    public TextView imgEmailTitle;
    @BindView(R.id.portFolioListview)
    public PortfolioItemListview portFolioListview;
    @BindView(R.id.imgSetting)
    public ImageView imgSetting;
    @BindView(R.id.btnMessage)
    public MaterialButton btnMessage;
    @BindView(R.id.imgEditProfile)
    public ImageView imgEditProfile;
    @BindView(R.id.imgEditContactUsUserProfile)
    public ImageView imgEditContactUsUserProfile;
    @BindView(R.id.lblContactUsTitle)
    public TextView lblContactUsTitle;
    /**
     * Hidden on the viewer's own profile by updateOwnerPermissions, so the rate-tooltip branches
     * in refreshProfileView can fire only for other users.
     */
    @BindView(R.id.fabRateUser)
    public FloatingActionButton fabRateUser;
    @BindView(R.id.conlProgressProfile)
    public RippleConstraintLayout conlProgressProfile;
    @BindView(R.id.txtFullName)
    public TextView txtFullName;
    @BindView(R.id.conlRate)
    public RippleConstraintLayout conlRate;
    @BindView(R.id.crdProgressProfile)
    public CardView crdProgressProfile;
    @BindView(R.id.lblRateAve)
    public TextView lblRateAve;
    @BindView(R.id.lblRateCount)
    public TextView lblRateCount;
    @BindView(R.id.spilator)
    public View spilator;
    /**
     * Shown or hidden in onEventUser according to whether the edit hint was already shown.
     */
    @BindView(R.id.bageImgFillComplete)
    public TextView bageImgFillComplete;
    @BindView(R.id.contributedProjectsListView)
    public ContributedProjectsListView contributedProjectsListView;
    @BindView(R.id.shmComments)
    public CardviewShowMoreListContainer shmComments;
    @BindView(R.id.conlButton)
    public ConstraintLayout conlButton;
    @BindView(R.id.btnFollow)
    public Button btnFollow;
    @BindView(R.id.btnUnFollow)
    public Button btnUnFollow;
    /**
     * Constraint group around the contact block. refreshProfileView hides it for other users who
     * have no contacts, and attaches its extra per-field groups to this group's parent.
     */
    @BindView(R.id.group)
    public Group group;
    @BindView(R.id.address)
    public TextView address;
    @BindView(R.id.lblAddress)
    public TextView lblAddress;
    @BindView(R.id.imgLocationIcon)
    public android.widget.ImageView imgLocationIcon;
    @BindView(R.id.gudStart)
    public View gudStart;
    @BindView(R.id.gudEnd)
    public View gudEnd;
    @BindView(R.id.lblUserLocation)
    public TextView lblUserLocation;
    @BindView(R.id.vwHSplitter2)
    public View vwHSplitter2;
    @BindView(R.id.LanguageSkillListView)
    public LanguageSkillsListView LanguageSkillListView;
    @BindView(R.id.btnShareResume)
    public Button btnShareResume;
    @BindView(R.id.reyProgressDownloadResume)
    public ProgressView reyProgressDownloadResume;
    @BindView(R.id.shmMyJobPosition)
    public CardviewShowMoreListJobOpportunities shmMyJobPosition;
    @BindView(R.id.vhHSplitter3)
    public View vhHSplitter3;
    @BindView(R.id.conlContact)
    public ConstraintLayout conlContact;
    /**
     * The five list sections live behind ViewStubs and are inflated only by initSectionLoaders or
     * applySectionConfig. After inflation their views are reached through loaders, not through
     * these stub fields.
     */
    @BindView(R.id.stubDocumentsListView)
    public ViewStub stubDocumentsListView;
    @BindView(R.id.stubEducationHistoryList)
    public ViewStub stubEducationHistoryList;
    @BindView(R.id.stubExperienceList)
    public ViewStub stubExperienceList;
    @BindView(R.id.stubInterest)
    public ViewStub stubInterest;
    @BindView(R.id.stubSkillsListView)
    public ViewStub stubSkillsListView;
    /**
     * Receives the combined progress list in loadProgressItems. Its final total percentage feeds
     * the bottom sheet, the presenter and the 70 percent check in setupView.
     */
    @BindView(R.id.profileProgress)
    public ProfileCompleteProgressView profileProgress;
    @BindView(R.id.btnShowWebSite)
    public Button btnShowWebSite;
    @BindView(R.id.imgCertified)
    public ShImageView imgCertified;
    @BindView(R.id.followersList)
    public FollowersListView followersList;
    @BindView(R.id.crdJobHunting)
    public CardviewJobHunting crdJobHunting;
    /**
     * Injected typeface used for the tooltips and, in bold, for the interest chips.
     */
    @Inject
    public Typeface typeface;
    /**
     * Passed, together with the shown user, to the comments adapter whenever the comments card is
     * bound.
     */
    @Inject
    public DispatcherProvider<PostDetailDispatcher> commentProvider;
    @Inject
    public SkillMvpPresenter<SkillView> dataProvider;
    /**
     * Taken from a BaseDrawerActivity host in refreshProfileView so that an open drawer can be
     * closed when this profile is focused.
     */
    public DrawerLayout drawerLayout;
    /**
     * Set only by updateOwnerPermissions, before the profile load is subscribed. Nearly every
     * binding branches on it: editable views and hints for the owner, and follow, message and rate
     * controls for others.
     */
    public boolean isOwnProfile = false;
    /**
     * Holder for the views inside the inflated stubs, created by initSectionLoaders or
     * applySectionConfig after they inflate the stubs. refreshProfileView, addFavoriteView and
     * showAddFavoriteDialog dereference it, so they must run after one of those two.
     */
    public ViewHolderLoaders loaders;
    /**
     * Summary of the shown user. It first comes from the EXTRA_BASE_USER argument, and each time
     * profileDetails changes it is replaced by AppUtils.mapToUser(profileDetails).
     */
    public BaseUser baseUser;
    /**
     * Last interest added through the favorites dialog.
     */
    public Interest pendingFavorite;
    /**
     * Profile URL rebuilt on every bindBaseUser call. It is used as the page for the website
     * button and for resume sharing.
     */
    public String userShareLink;
    /**
     * Kept in a field so the submit callback can dismiss the dialog after a successful rating.
     */
    public CustomRateDialog rateDialog;
    /**
     * Kept in a field so the addInterest result, and the cancel path, can dismiss the dialog.
     */
    public CustomDialogUserFavorite favoriteDialog;
    /**
     * Access settings of the loaded profile. The follow handler reads isPrivate to choose between
     * the request-sent state and the unfollow button.
     */
    public ProfileAccess accessInfo;
    /**
     * Full loaded profile. It is the single source read by the completion computation and by
     * refreshProfileView, and several editors below write into it directly before asking for a
     * recomputation.
     */
    public AnalyticsEventBuilder profileDetails;
    /**
     * Section-to-visible map copied from the other user's access settings in applySectionConfig.
     */
    public Map<ProfileSection, Boolean> sectionVisibility;
    /**
     * Current fade state of the toolbar name and status. onAppBarScrolled starts an animation only
     * when the state flips, not on every offset change.
     */
    public boolean toolbarTitleVisible = true;
    /**
     * Any emission here, by convention 0 since the value is ignored, recomputes the profile-field
     * completion items. Because it is a PublishSubject it does not replay, so an emission sent
     * before loadProgressItems has subscribed is lost.
     */
    public PublishSubject refreshSubject = PublishSubject.create();
    /**
     * Emits true after each combined progress list has been pushed into profileProgress. The
     * subscriber set up in setupView reacts by storing the percentage and possibly opening the
     * dialog.
     */
    public PublishSubject<Boolean> progressSubject = PublishSubject.create();
    /**
     * Turns each refreshSubject emission into a fresh list of completion items, read from
     * profileDetails at that moment. concatMap runs the recomputations one after another in
     * emission order. The weights are avatar 15, complete profile 10, bio 10, contact 10, socials
     * 10 and favorite 5, for at most 60. With only an avatar and a biography, the list holds
     * AVATAR 15, BIO 10 and zero items for the rest, and the final ALL item is 25.
     */
    public Observable<List<ProgressItem>> progressObservable = refreshSubject
            .concatMap((Function<Object, Object>) ignored -> Observable.fromCallable((Callable<ArrayList>) () -> {
                ArrayList<ProgressItem> itemsList = new ArrayList<>();

                // Avatar
                int finalPercent = 0;
                // The avatar counts only when it has a non-empty URL and is not the default
                // avatar. An uploaded avatar whose URL is still empty therefore scores 0.
                if (profileDetails.getAvatar() != null && !TextUtils.isEmpty(profileDetails.getAvatar().getUrl()) &&
                        !profileDetails.isDefaultAvatar()) {
                    itemsList.add(createProgressItem(ProfileCompletionStep.AVATAR, 15, true));
                    finalPercent += 15;
                } else {
                    itemsList.add(createProgressItem(ProfileCompletionStep.AVATAR, 0, false));
                }

                // Complete Profile
                if (TextUtils.isEmpty(profileDetails.getHeadline()) &&
                        TextUtils.isEmpty(profileDetails.getIndustry()) && TextUtils.isEmpty(profileDetails.getBirthDate())) {
                    itemsList.add(createProgressItem(ProfileCompletionStep.COMPLETE_PROFILE, 0, false));

                } else {
                    finalPercent += 10;
                    itemsList.add(createProgressItem(ProfileCompletionStep.COMPLETE_PROFILE, 10, true));
                }
                // Bio
                if (!TextUtils.isEmpty(profileDetails.getBiography())) {
                    finalPercent += 10;
                    itemsList.add(createProgressItem(ProfileCompletionStep.BIO, 10, true));
                } else {
                    itemsList.add(createProgressItem(ProfileCompletionStep.BIO, 0, false));
                }
                // Contact
                if (profileDetails.getContacts() != null && profileDetails.getContacts().size() > 0 &&
                        profileDetails.getContacts().get(0) != null) {
                    if ((profileDetails.getContacts().get(0).getAddress() != null && !TextUtils.isEmpty(profileDetails.getContacts().get(0).getAddress().getValue())) ||
                            (!TextUtils.isEmpty(profileDetails.getContacts().get(0).getZipCode())) || (profileDetails.getContacts().get(0).getMobiles() != null && !profileDetails.getContacts().get(0).getMobiles().isEmpty() &&
                            !TextUtils.isEmpty(profileDetails.getContacts().get(0).getMobiles().get(0))) || (profileDetails.getContacts().get(0).getEmails() != null && !profileDetails.getContacts().get(0).getEmails().isEmpty() &&
                            !TextUtils.isEmpty(profileDetails.getContacts().get(0).getEmails().get(0))) || (profileDetails.getContacts().get(0).getPhones() != null && !profileDetails.getContacts().get(0).getPhones().isEmpty() &&
                            !TextUtils.isEmpty(profileDetails.getContacts().get(0).getPhones().get(0)) || (profileDetails.getContacts().get(0).getFaxes() != null && !profileDetails.getContacts().get(0).getFaxes().isEmpty() &&
                            !TextUtils.isEmpty(profileDetails.getContacts().get(0).getFaxes().get(0))))) {
                        finalPercent += 10;
                        itemsList.add(createProgressItem(ProfileCompletionStep.CONTACT_LIST, 10, true));
                    } else {
                        itemsList.add(createProgressItem(ProfileCompletionStep.CONTACT_LIST, 0, false));
                    }
                } else {
                    itemsList.add(createProgressItem(ProfileCompletionStep.CONTACT_LIST, 0, false));
                }

                // Socials
                if ((TextUtils.isEmpty(profileDetails.getTelegramId()) && TextUtils.isEmpty(profileDetails.getInstagramId())) &&
                        (TextUtils.isEmpty(profileDetails.getLinkedInId()) && TextUtils.isEmpty(profileDetails.getFacebookId()))) {
                    itemsList.add(createProgressItem(ProfileCompletionStep.SOCIALS_ID, 0, false));
                } else {
                    finalPercent += 10;
                    itemsList.add(createProgressItem(ProfileCompletionStep.SOCIALS_ID, 10, true));
                }

                // Favorites
                if (profileDetails.getInterests() != null && profileDetails.getInterests().size() > 0) {
                    finalPercent += 5;
                    itemsList.add(createProgressItem(ProfileCompletionStep.FAVORITE, 5, true));
                } else {
                    itemsList.add(createProgressItem(ProfileCompletionStep.FAVORITE, 0, false));
                }

                // The ALL item carries the sum of the profile-field weights above and is always
                // marked completed. The work, education and skill points are added as separate
                // items in loadProgressItems, not in this sum.
                itemsList.add(createProgressItem(ProfileCompletionStep.ALL, finalPercent, true));

                return itemsList;
            }));
    /**
     * Comes from the other user's isSectionsExpanded setting, and keeps its true default for the
     * owner. It is passed as the flag of the AnimationUtils2 bind calls, usually OR-ed with
     * isOwnProfile.
     */
    public boolean animateSections = true;
    /**
     * Last combined progress list. showProfileProgressDialog does nothing while this is null or
     * empty.
     */
    public List<ProgressItem> progressItems;
    /**
     * Set when a ProfileUpdatedEvent asks for progress. The progressSubject subscriber then opens
     * the dialog, for the owner only, if the total is below 70.
     */
    public boolean pendingProfileRefresh = false;
    /**
     * Set by a ProfileShowEvent, so that the next progress list to arrive opens the dialog.
     * loadProgressItems clears it after doing so.
     */
    public boolean showProgressDialogPending = false;
    /**
     * Held so that setupView can remove the previous listener before adding a new one, leaving at
     * most one listener attached across repeated setups.
     */
    private AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout> offsetListener;
    /**
     * Held so that setupView disposes the previous progressSubject subscription before making a
     * new one.
     */
    private Disposable progressDisposable;

    /**
     * Appends each item's toString followed by a newline, including after the last item. For
     * ["a","b"] it returns "a\nb\n", and for an empty list it returns "". It is only used for the
     * combined-list log line.
     */
    public static String joinLines(List<?> list) {
        StringBuilder builder = new StringBuilder();
        for (Object item : list) {
            builder.append(item);
            builder.append("\n");
        }
        return builder.toString();
    }

    /**
     * Called by profileProgress once setupView has registered this fragment as its listener.
     */
    @Override
    public void onProgressClicked() {
        showProfileProgressDialog();
    }

    /**
     * EventBus throws if the same subscriber registers twice, and onAttach can run again for the
     * same instance. The isRegistered check guards against that.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Sticky handler, so an event posted while this fragment was not registered is still
     * delivered. Removing it on receipt stops it from being delivered again on the next
     * registration. Events with null data are ignored. Otherwise the paged source named by the
     * type is invalidated and the matching view is re-bound, either for visibility or for height.
     * JOB_HUNTING and JOB_OFFER only invalidate. The education, experience and skill cases use
     * loaders, so those sections must already have been set up.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onChangeHeightSizeBox(JobOfferEvent sizeChangedEvent) {

        EventBus.getDefault().removeStickyEvent(sizeChangedEvent);

        if (sizeChangedEvent.getData() != null) {
            switch (sizeChangedEvent.getType()) {

                case COMMENT:
                    presenter.getCommentsSource().invalidate();
                    // Invalidation is followed by a fresh getPagedResult, so the show or hide
                    // decision is made on the reloaded list, not the stale one.
                    AnimationUtils2.bindListVisibility(AppUtils.getPagedResult(presenter.getCommentsSource()), shmComments, isOwnProfile || animateSections);
                    break;
                case EDUCATION:
                    presenter.getEducationSource().invalidate();
                    AnimationUtils2.bindListHeight(AppUtils.getPagedResult(presenter.getEducationSource()), loaders.educationHistoryList);
                    break;
                case EXPERIENCE:
                    presenter.getExperienceSource().invalidate();
                    AnimationUtils2.bindListHeight(AppUtils.getPagedResult(presenter.getExperienceSource()), loaders.experienceList);
                    break;
                case SKILL:
                    presenter.getSkillsSource().invalidate();
                    AnimationUtils2.bindListHeightWithVisibility(AppUtils.getPagedResult(presenter.getSkillsSource()), loaders.skillsListView, isOwnProfile || animateSections);
                    break;
                case LANGUAGE:
                    presenter.getLanguagesSource().invalidate();
                    AnimationUtils2.bindListHeight(AppUtils.getPagedResult(presenter.getLanguagesSource()), LanguageSkillListView);
                    break;
                case JOB_HUNTING:
                    presenter.getJobHuntingSource().invalidate();

                    break;
                case RECENT_ACTIVITY:
                    presenter.getRecentActivitySource().invalidate();
                    AnimationUtils2.bindListVisibility(AppUtils.getPagedResult(presenter.getRecentActivitySource()), shmRecentActivity, isOwnProfile || animateSections);
                    break;
                case JOB_OFFER:
                    presenter.getJobOfferSource().invalidate();
                    break;
                case PORT_FOLIO:
                    presenter.getPortfolioSource().invalidate();
                    // The portfolio case passes the source's getResult directly, while the other
                    // cases wrap the source with AppUtils.getPagedResult.
                    AnimationUtils2.bindListVisibility(presenter.getPortfolioSource().getResult(), portFolioListview, isOwnProfile || animateSections);
                    break;
                default:
                    break;
            }
        }


    }

    /**
     * Binds only the views that exist in the main layout. Views that live inside the ViewStubs do
     * not exist yet; they are bound later through ViewHolderLoaders.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_profile, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Removes the sticky event so that it is handled once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventDownloadResume(BackPressedEvent downloadEvent) {

        EventBus.getDefault().removeStickyEvent(downloadEvent);

        downloadEvent.getProgress();
    }

    /**
     * Delivers a profile edited on another screen. Both profileDetails and baseUser are replaced.
     * When the event asks for progress, the view is not refreshed here. Instead
     * pendingProfileRefresh is set, and the progressSubject subscriber shows the dialog on the
     * next progress list if completion is under 70. Otherwise the edit-hint badge is updated, the
     * whole view is re-bound and the completion is recomputed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventUser(ProfileUpdatedEvent updatedEvent) {
        EventBus.getDefault().removeStickyEvent(updatedEvent);
        // Any result code other than Activity.RESULT_OK is ignored.
        if (updatedEvent.getResultCode() == Activity.RESULT_OK) {
            if (updatedEvent.getProfile() != null) {
                this.profileDetails = updatedEvent.getProfile();
                this.baseUser = AppUtils.mapToUser(profileDetails);
                // Reset on every accepted event, so a flag left over from an earlier event cannot
                // trigger the dialog.
                pendingProfileRefresh = false;
                if (updatedEvent.shouldShowProgress()) {
                    pendingProfileRefresh = true;
                } else {
                    if (presenter.isEditHintShown()) {
                        bageImgFillComplete.setVisibility(View.INVISIBLE);
                    } else {
                        bageImgFillComplete.setVisibility(View.VISIBLE);
                    }

                    refreshProfileView();
                    refreshSubject.onNext(0);
                }
                // Only a MainActivity host has a main button bar to update.
                if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).getMainButtonBar() != null)
                    ((MainActivity) getActivity()).getMainButtonBar().setUser(this.baseUser);
            }
        }
    }

    /**
     * Replaces the profile after the favorites screen changes it. The full re-bind clears and
     * rebuilds the interest chips, and the emission recomputes the FAVORITE step.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventUserFavorites(FavoritesUpdatedEvent userFavorites) {
        EventBus.getDefault().removeStickyEvent(userFavorites);

        if (userFavorites.getProfile() != null) {
            profileDetails = userFavorites.getProfile();
            this.baseUser = AppUtils.mapToUser(profileDetails);
            refreshProfileView();
            refreshSubject.onNext(0);
        }
    }

    /**
     * Tries to open the dialog at once, which works only if a progress list already exists. The
     * flag makes loadProgressItems open it once a list arrives.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onShowDialogProfileProgress(ProfileShowEvent profileShowEvent) {

        EventBus.getDefault().removeStickyEvent(profileShowEvent);

        if (profileShowEvent.isShow()) {
            showProgressDialogPending = true;
            showProfileProgressDialog();
        }
    }

    /**
     * Unregisters from EventBus, matching the registration made in onAttach.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventUser(UserManageableEvent updatedEventUserManageable) {
        // Removes the sticky event so it is not redelivered.
        EventBus.getDefault().removeStickyEvent(updatedEventUserManageable);

        updatedEventUserManageable.getUser();
        throw null;
    }

    /**
     * ButterKnife attaches one click listener to every id in the list, and the switch dispatches
     * on the clicked view's id. Some ids are given as raw numbers and are matched by the same
     * numbers below. Ids without a case fall to default and do nothing. The four social icons are
     * in the list, but refreshProfileView later calls setOnClickListener on them, and that
     * replaces this listener.
     */
    @OnClick({R.id.btnFollow, R.id.imgFacebook, R.id.imgTelegram, R.id.imgLinkedIn, R.id.imgInstagram,
            R.id.fabRateUser, R.id.imgEditBiography, R.id.imgEditProfile, R.id.imgEditContactUsUserProfile, R.id.btnMessage,
            R.id.btnDownloadResume, R.id.btnShareResume, 2131296550, 2131296585,
            R.id.btnShowWebSite, R.id.btnCreateWebSite, 2131296606, R.id.lblUserName, R.id.descBio})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCreateWebSite:
                openCreateWebsite();
                break;
            case R.id.btnDownloadResume:
                // Reads profileDetails.getAccessInfo(), so it needs a loaded profile.
                startActivity(DownloadResumeActivity.createIntent(baseActivity, baseUser, profileDetails.getAccessInfo().getResumeType()));
                break;
            case R.id.fabRateUser:
                showRateDialog();
                break;
            case R.id.btnMessage:
                openChat();
                break;
            case R.id.btnFollow:
                // Follows only from the NOTFOLLOWING state. A false result changes nothing, and an
                // error shows its message as a toast.
                if (profileDetails.getFollowStatus() == FollowStatus.NOTFOLLOWING)
                    addDisposable(presenter.follow(baseUser)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean success) throws Exception {
                                    if (success) {
                                        // A private profile keeps the follow button, shows it with
                                        // another text and disables it, leaving room for a pending
                                        // request. A public profile swaps straight to the unfollow
                                        // button, invalidates the followers list and posts the
                                        // user for other subscribers.
                                        if (accessInfo.isPrivate()) {
                                            btnFollow.setVisibility(View.VISIBLE);
                                            btnUnFollow.setVisibility(View.INVISIBLE);
                                            btnFollow.setText(getString(2131755500));
                                            btnFollow.setClickable(false);
                                            btnFollow.setEnabled(false);
                                        } else {
                                            btnFollow.setVisibility(View.INVISIBLE);
                                            btnUnFollow.setVisibility(View.VISIBLE);
                                            btnFollow.setClickable(false);
                                            btnFollow.setEnabled(false);
                                            presenter.getFollowersSource().invalidate();
                                            EventBus.getDefault().post(new SingleValueHolder(baseUser));
                                        }
                                        AppConfigStore.onUserFollowed(presenter.getCurrentProfile(), baseUser);

                                    }

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable error) throws Exception {
                                    MessageDialogs.Toasts.show(baseActivity, error.getMessage(), Toast.LENGTH_SHORT, MessageDialogs.ToastType.ERROR);
                                }
                            }));
                break;
            case R.id.imgEditContactUsUserProfile:
                startActivity(ContactUsActivity.start(getContext(), profileDetails));
                break;
            case R.id.btnShowWebSite:
                // With no website the button starts the create-website flow instead. Otherwise it
                // opens the profile page held in userShareLink.
                if (presenter.hasNoWebsite()) {
                    openCreateWebsite();
                    break;
                } else {
                    AppUtils.openWebView(baseActivity, userShareLink, baseActivity.getString(R.string.text_openWebsiteUrl) + profileDetails.getProfileLink());
                }


                break;

            case R.id.btnShareResume:
                // Shares only when a resume link exists. The shared text is a string resource
                // followed by the profile link, not the resume link.
                if (!TextUtils.isEmpty(profileDetails.getResumeLink())) {
                    profileDetails.getResumeLink();
                    String userLink = profileDetails.getProfileLink();
                    String text = baseActivity.getString(R.string.text_shareResume) + userLink;
                    Intent share = AppUtils.shareText(baseActivity, userShareLink, text);
                    startActivity(share);

                }
                break;
            case 2131296606:
                // When no storage directory is available, the dialog's OK button opens the resume
                // download screen. Otherwise the directory is opened directly.
                File path = AppUtils.getStorageDir();
                if (path == null) {
                    new AlertDialog.Builder(baseActivity)
                            .setIcon(R.drawable.ic_ganje)
                            .setTitle(R.string.text_error)
                            .setMessage(getString(R.string.text_remain_MemoryDescription))
                            .setPositiveButton(R.string.text_ok, (dialog, which) -> {
                                startActivity(DownloadResumeActivity.createIntent(baseActivity, baseUser, profileDetails.getAccessInfo().getResumeType()));
                            })
                            .show();
                } else {
                    AppUtils.openFile(baseActivity, path);
                }
                break;
            case R.id.imgEditBiography:
                showBiographyDialog();
                break;
            case R.id.descBio:
                showBiographyDialog();
                break;
            case R.id.lblUserName:
                // Chooses among three outcomes. With no website domain, another user's profile
                // shows a not-found toast and the owner is sent to create a website. With a
                // domain, the profile URL opens in a web view. Null access info does nothing.
                if (profileDetails.getAccessInfo() != null) {
                    if (TextUtils.isEmpty(profileDetails.getAccessInfo().getWebsiteDomain()) && !isOwnProfile) {
                        MessageDialogs.Toasts.show(baseActivity, R.string.error_404, Toast.LENGTH_LONG);
                    } else if (TextUtils.isEmpty(profileDetails.getAccessInfo().getWebsiteDomain()) && isOwnProfile) {
                        openCreateWebsite();
                    } else {
                        AppUtils.openWebView(getContext(), presenter.buildProfileUrl(false, baseUser.getUsername()), getContext().getString(R.string.text_openWebsiteUrl) + baseUser.getFullName());
                    }
                }
                break;
            case R.id.imgEditProfile:
                startActivity(CompleteProfileActivity.createIntent(getContext(), profileDetails));
                break;
            default:
                break;

        }
    }

    @Override
    public ProfileViewContract getPresenter() {
        return presenter;
    }

    @Override
    public void inject() {
        getComponent().inject(this);
    }

    /**
     * Runs setupView only for an activity-hosted fragment, marked by the Come_From_Activity
     * argument. onFragmentVisible handles the other case, so each host path sets up once.
     */
    @Override
    public void onActivityCreated() {
        if (getArguments() != null) {
            if (getArguments().containsKey("Come_From_Activity")) {
                setupView();
            }
        }
    }

    public final void openCreateWebsite() {
        startActivity(CreateWebsiteActivity.createIntent(baseActivity));
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // BaseFragment also reports an activity-hosted fragment visible on resume; that one was
        // set up in onActivityCreated already.
        if (getArguments() == null || !getArguments().containsKey("Come_From_Activity"))
            setupView();
    }

    /**
     * Picks an image with wallpaper or avatar crop options. If the result is not RESULT_OK,
     * nothing happens. If the image fails the presenter's size limit, the download folder is
     * cleared and the change stops. Otherwise the local path is written into profileDetails and
     * the image is uploaded. When the upload returns a URL, that URL is loaded into
     * avatarImgTarget. For an avatar it also replaces both stored avatars, posts a sticky
     * ManagableChangedEvent and recomputes completion, since the avatar is worth 15 points.
     */
    @SuppressLint("CheckResult")
    public final void changePhoto(boolean isWallPaper, android.widget.ImageView avatarImgTarget) {

        presenter.addDisposable(ImagePickerRequest.with(baseActivity)
                .setCropOptions(isWallPaper ? ImageLoaderUtils.buildImageOptions() : ImageLoaderUtils.buildAvatarOptions(baseActivity))
                .pick()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ImagePickerResult>() {
                    @Override
                    public void accept(ImagePickerResult pickerResult) throws Exception {
                        if (pickerResult.getResultCode() != Activity.RESULT_OK) {
                            return;
                        }

                        if (!AppUtils.isValidImage(pickerResult.getImage(), presenter.getMaxImageSize())) {
                            AppUtils.clearDownloadFolder();
                            return;
                        }

                        // The upload call reads the new image from profileDetails, which is why
                        // the local path is stored there before uploading.
                        if (isWallPaper) {
                            profileDetails.setWallpaper(Avatar.builder()
                                    .setUrl(pickerResult.getImage().getUri().getPath()).build());
                        } else {
                            profileDetails.setAvatar(Avatar.builder()
                                    .setUrl(pickerResult.getImage().getUri().getPath()).build());

                        }
                        presenter.uploadImage(isWallPaper, profileDetails)
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UploadResponse>() {
                                    @Override
                                    public void accept(UploadResponse imageChanged) throws Exception {
                                        // An empty URL in the response leaves the screen
                                        // unchanged, even though profileDetails already holds the
                                        // local path.
                                        if (!TextUtils.isEmpty(imageChanged.getUrl())) {
                                            if (isWallPaper) {
                                                ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(
                                                        imageChanged.getUrl(), DefaultAvatar.IMAGE_WALLPAPER), avatarImgTarget);
                                            } else {
                                                ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(
                                                        imageChanged.getUrl(), DefaultAvatar.AVATAR_MEDIUM), avatarImgTarget);
                                                baseUser.setAvatar(Avatar.builder().setUrl(imageChanged
                                                        .getUrl()).build());
                                                profileDetails.setAvatar(Avatar.builder().setUrl(imageChanged
                                                        .getUrl()).build());
                                                EventBus.getDefault().postSticky(new ManagableChangedEvent(AppUtils.profileConverter.convert(baseUser)));
                                                refreshSubject.onNext(0);
                                            }
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // An HTTP 413 response gets a specific size toast. Every
                                        // other failure is only printed.
                                        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 413) {
                                            MessageDialogs.Toasts.show(baseActivity, R.string.error_ImageSizeMax, Toast.LENGTH_SHORT, MessageDialogs.ToastType.ERROR);
                                        }
                                        throwable.printStackTrace();
                                    }
                                });
                    }


                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));

    }

    /**
     * The value runs from 0 with the app bar fully expanded to 1 with it collapsed. Below 0.8 the
     * toolbar name and status fade out, and from 0.8 up they fade back in. The flag limits this to
     * crossings: going from 0.5 to 0.9 fades in once, and going on from 0.9 to 0.95 does nothing.
     */
    public final void onAppBarScrolled(float percentageScrolled) {
        if (percentageScrolled < 0.8f) {
            if (toolbarTitleVisible) {
                AnimationUtils2.fadeView(toolbar.getLblFullName(), 800L, View.INVISIBLE);
                AnimationUtils2.fadeView(toolbar.getLblStatusText(), 800L, View.INVISIBLE);


                toolbarTitleVisible = false;
            }


        } else {

            if (!toolbarTitleVisible) {
                AnimationUtils2.fadeView(toolbar.getLblFullName(), 800L, View.VISIBLE);
                AnimationUtils2.fadeView(toolbar.getLblStatusText(), 800L, View.VISIBLE);

                toolbarTitleVisible = true;
            }
        }
    }

    /**
     * Re-binds every part of the page from profileDetails: header, follow buttons, biography,
     * website, counters, location, contacts, social icons, interests, rating, drawer and hint
     * tooltips. It dereferences loaders and profileDetails, so it must follow a profile load and
     * section setup. It is called again after each event, and that is why the interest chips are
     * cleared first.
     */
    public final void refreshProfileView() {

        // Başlık listelerin İçeriğini temizle
        if (loaders.flwUserFavorites != null) {
            // The chips are rebuilt from profileDetails at the end of this method. Without
            // clearing them first, each refresh would add duplicates.
            loaders.flwUserFavorites.removeAllViews();
        }

        // The header is bound from a summary mapped from the full profile, not from baseUser, so
        // it reflects the latest profileDetails.
        bindBaseUser(AppUtils.mapToUser(profileDetails));

        ImageCache.getInstance().load(
                ImageLoaderUtils.imageUrl(profileDetails.getWallpaper() != null ? profileDetails.getWallpaper().getUrl() : "",
                        DefaultAvatar.IMAGE_WALLPAPER), imgWallPaper);


        profileDetails.isCertified();

        // Other users only. Each follow state shows one button and sets whether it can be clicked.
        // toolbar_item1 in the popup menu, which opens the unfollow confirmation, is visible only
        // while following.
        if (!isOwnProfile && profileDetails.getFollowStatus() != null) {
            btnMessage.setVisibility(View.VISIBLE);
            switch (profileDetails.getFollowStatus()) {
                case REQUESTED_OUTGOING:
                    btnFollow.setVisibility(View.VISIBLE);
                    btnFollow.setText(getString(R.string.request_sent));
                    btnFollow.setClickable(false);
                    btnFollow.setEnabled(false);
                    break;
                case REQUESTED_INCOMMING:
                    btnFollow.setVisibility(View.VISIBLE);
                    btnFollow.setText(R.string.rmFollowRequestToMe);
                    btnFollow.setClickable(false);
                    btnFollow.setEnabled(false);
                    break;
                case NOTFOLLOWING:
                    btnFollow.setVisibility(View.VISIBLE);
                    btnFollow.setClickable(true);
                    btnFollow.setEnabled(true);
                    toolbar.getPopUpMenuToolbar().setItemVisible(R.id.toolbar_item1, false);
                    break;

                case FOLLOWING:
                    btnUnFollow.setVisibility(View.VISIBLE);
                    toolbar.getPopUpMenuToolbar().setItemVisible(R.id.toolbar_item1, true);
                    break;
                default:
                    break;
            }
        }

        // When the viewer is a company, the follow and unfollow buttons are shown again by state.
        // This repeats the visibility part of the switch above.
        if (presenter.getCurrentUser().getUserType() == UserType.COMPANY && profileDetails.getFollowStatus() != null && !isOwnProfile) {
            switch (profileDetails.getFollowStatus()) {

                case NOTFOLLOWING:
                    btnFollow.setVisibility(View.VISIBLE);
                    break;
                case FOLLOWING:
                    btnUnFollow.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }


        // Installs the skills scroll listener only while the skill hint has not been shown on
        // another user's profile.
        if (!isOwnProfile && !presenter.isSkillHintShown()) {
            scrollbar.setOnScrollChangeListener(new SkillsScrollListener(this));
        }

        // Owner only. All skill pages are fetched and the last list emitted is kept. The filter
        // keeps skills with zero endorsements, and isEmpty emits true when none remain. For
        // example, skills with 2 and 0 endorsements give false, while skills with 1 and 3
        // endorsements, or no skills at all, give true. ScrollToggleConsumer receives that
        // boolean.
        if (isOwnProfile)
            addDisposable(AppUtils.fetchAllPages(presenter.getSkillsSource()).lastElement().toObservable().observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<List<Skill>>() {
                        @Override
                        public void accept(List<Skill> skills) throws Exception {
                        }
                    }).flatMapIterable(new Function<List<Skill>, Iterable<? extends Skill>>() {
                        @Override
                        public Iterable<? extends Skill> apply(List<Skill> skills) throws Exception {
                            return skills;
                        }
                    }).filter(new Predicate<Skill>() {
                        @Override
                        public boolean test(Skill skill) throws Exception {
                            return skill.getEndorsementCount() == 0L;
                        }
                    }).isEmpty().subscribe(new ScrollToggleConsumer(this), Throwable::printStackTrace)


            );

        // There are three outcomes. A biography is shown for anyone. For another user with no
        // biography the whole block is hidden. For the owner with no biography the placeholder
        // invitation is shown.
        if (!TextUtils.isEmpty(profileDetails.getBiography())) {
            // Show the biography
            txtBiographyText.setText(profileDetails.getBiography());
            spilator.setVisibility(View.VISIBLE);

        } else if (!isOwnProfile) {
            txtBiographyText.setVisibility(View.GONE);
            lblBiographyTitle.setVisibility(View.GONE);
            imgEditBiography.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(profileDetails.getBiography()) && isOwnProfile) {
            descBio.setVisibility(View.VISIBLE);
        }

        if (profileDetails.getWebsite() != null) {
            lblWebsiteText.setText(profileDetails.getWebsite());
        } else {// Hide the website url on both sides if url is empty
            lblWebsiteText.setVisibility(View.GONE);
            imgWebsiteTitle.setVisibility(View.GONE);
            imgWebsiteIcon.setVisibility(View.GONE);
        }


        // A null counter is shown as "0" rather than left blank.
        lblFollowerCount.setText(profileDetails.getFollowerCount() != null ? String.valueOf(profileDetails.getFollowerCount()) : "0");
        lblConnectionCount.setText(profileDetails.getConnectionCount() != null ? String.valueOf(profileDetails.getConnectionCount()) : "0");
        lblPostCount.setText(profileDetails.getPostCount() != null ? String.valueOf(profileDetails.getPostCount()) : "0");

        lblUserLocation.setText((profileDetails.getLocation() != null && !TextUtils.isEmpty(profileDetails.getLocation().getName())) ?
                profileDetails.getLocation().getName() : "");


        // Runs only when at least one contact entry is non-null. For another user, each empty
        // field collects its text, title and icon views so that they can be hidden together after
        // the loop. The owner keeps empty fields visible so they can be filled in. With several
        // contacts, each later entry overwrites the texts set by earlier ones.
        if (profileDetails.getContacts() != null && !AppUtils.isAllNull(profileDetails.getContacts())) {

            List<View> basedVisibilityViewList = new ArrayList<>();


            for (ContactInfo contact : profileDetails.getContacts()) {


                if (contact == null) {
                    continue;
                }


                // Each field shows the last entry of its list, or nothing when that entry is empty
                if (contact.getFaxes() != null) {
                    String text = "";
                    for (String fax : contact.getFaxes()) {
                        text = TextUtils.isEmpty(fax) ? "" : fax;
                    }


                    lblFaxText.setText(text);
                    if (TextUtils.isEmpty(text) && !isOwnProfile) {
                        lblFaxText.post(() -> {
                        });

                        basedVisibilityViewList.add(lblFaxText);
                        basedVisibilityViewList.add(txtFaxTitle);
                        basedVisibilityViewList.add(imgFaxIcon);
                    }
                }


                if (contact.getMobiles() != null) {
                    String text = "";
                    for (String cell : contact.getMobiles()) {
                        text = TextUtils.isEmpty(cell) ? "" : cell;
                    }

                    lblCellPhoneText.setText(text);

                    if (TextUtils.isEmpty(text) && !isOwnProfile) {
                        lblFaxText.post(() -> {
                        });
                        basedVisibilityViewList.add(lblCellPhoneText);
                        basedVisibilityViewList.add(imgMobileIcon);
                        basedVisibilityViewList.add(lblMobileTitle);
                    }
                }


                if (contact.getPhones() != null) {
                    String text = "";
                    for (String phone : contact.getPhones()) {
                        text = TextUtils.isEmpty(phone) ? "" : phone;
                    }


                    lblPhoneText.setText(text);

                    if (TextUtils.isEmpty(text) && !isOwnProfile) {
                        lblFaxText.post(() -> {
                        });
                        basedVisibilityViewList.add(lblPhoneText);
                        basedVisibilityViewList.add(imgPhoneIcon);
                        basedVisibilityViewList.add(lblPhoneTitle);
                    }
                }

                if (contact.getEmails() != null) {
                    String text = "";
                    for (String email : contact.getEmails()) {
                        text = TextUtils.isEmpty(email) ? "" : email;
                    }

                    lblEmailText.setText(text);
                    if (TextUtils.isEmpty(text) && !isOwnProfile) {
                        lblFaxText.post(() -> {
                        });
                        basedVisibilityViewList.add(lblEmailText);
                        basedVisibilityViewList.add(imgEmailIcon);
                        basedVisibilityViewList.add(imgEmailTitle);

                    }
                }

                // The website does not depend on the contact, so it is checked again for every
                // entry.
                if (profileDetails.getWebsite() != null) {
                    lblWebsiteText.setText(profileDetails.getWebsite());
                } else {
                    if (!isOwnProfile) {
                        lblFaxText.post(() -> {
                        });
                        basedVisibilityViewList.add(lblWebsiteText);
                        basedVisibilityViewList.add(imgWebsiteIcon);
                        basedVisibilityViewList.add(imgWebsiteTitle);
                    }
                }

                if (contact.getAddress() != null) {
                    lblAddress.setText(!TextUtils.isEmpty(contact.getAddress().getValue()) ? contact.getAddress().getValue() : "");
                } else {
                    if (!isOwnProfile) {
                        lblFaxText.post(() -> {
                            lblAddress.setText("");
                        });
                        basedVisibilityViewList.add(address);
                        basedVisibilityViewList.add(lblAddress);
                        basedVisibilityViewList.add(imgLocationIcon);
                    }
                }
            }

            // A new Group is created to reference exactly the collected ids and added to the same
            // ConstraintLayout as the bound group. Hiding that Group hides all those views in one
            // step. The hide is posted so that it happens after the Group has joined the layout.
            // When nothing was collected, the Group references no views.
            Group group = new Group(baseActivity);
            ConstraintLayout parent = (ConstraintLayout) this.group.getParent();
            parent.addView(group);

            int[] group2Ids = new int[basedVisibilityViewList.size()];
            for (int i = 0; i < group2Ids.length; i++) {
                group2Ids[i] = basedVisibilityViewList.get(i).getId();
            }

            group.setReferencedIds(group2Ids);

            group.post(() -> {
                group.setVisibility(View.GONE);
            });
        } else if (!isOwnProfile) {
            // Another user with no usable contacts loses the whole contact block, via the bound
            // group.
            lblFaxText.post(() -> {
                this.group.setVisibility(View.GONE);
            });
        }

        // Handle facebook icon
        if (TextUtils.isEmpty(profileDetails.getFacebookId())) {
            imgFacebook.setColorFilter(getResources().getColor(R.color.disabled_tint), PorterDuff.Mode.SRC_IN);
        } else {
            imgFacebook.clearColorFilter();
        }

        // Handle linkedIn icon
        if (TextUtils.isEmpty(profileDetails.getLinkedInId())) {
            imgLinkedIn.setColorFilter(getResources().getColor(R.color.disabled_tint), PorterDuff.Mode.SRC_IN);
        } else {
            imgLinkedIn.clearColorFilter();
        }

        // Handle instagram icon
        if (TextUtils.isEmpty(profileDetails.getInstagramId())) {
            imgInstagram.setColorFilter(getResources().getColor(R.color.disabled_tint), PorterDuff.Mode.SRC_IN);
        } else {
            imgInstagram.clearColorFilter();
        }

        // Handle telegram icon
        if (TextUtils.isEmpty(profileDetails.getTelegramId())) {
            imgTelegram.setColorFilter(getResources().getColor(R.color.disabled_tint), PorterDuff.Mode.SRC_IN);
        } else {
            imgTelegram.clearColorFilter();
        }

        // Each social icon opens the matching app with the stored id. On the owner's profile an
        // empty id opens the contact screen focused on that social type. On another user's profile
        // an empty id does nothing.
        imgTelegram.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(profileDetails.getTelegramId())) {
                SocialIntent.builder()
                        .setContext(getContext())
                        .setMessage("")
                        .setPackageName("org.telegram.messenger")
                        .setSocialId(profileDetails.getTelegramId())
                        .setSocialType(SocialType.TELEGRAM)
                        .build()
                        .launch();
            } else if (isOwnProfile && TextUtils.isEmpty(profileDetails.getTelegramId())) {
                startActivity(ContactUsActivity.startWithSocialType(baseActivity, profileDetails, SocialType.TELEGRAM));
            }
        });
        imgInstagram.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(profileDetails.getInstagramId())) {
                SocialIntent.builder()
                        .setContext(getContext())
                        .setMessage("")
                        .setPackageName("com.instagram.android")
                        .setSocialId(profileDetails.getInstagramId())
                        .setSocialType(SocialType.INSTAGERAM)
                        .build()
                        .launch();


            } else if (isOwnProfile && TextUtils.isEmpty(profileDetails.getInstagramId())) {

                startActivity(ContactUsActivity.startWithSocialType(baseActivity, profileDetails, SocialType.INSTAGERAM));
            }

        });
        imgLinkedIn.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(profileDetails.getLinkedInId())) {
                SocialIntent.builder()
                        .setContext(getContext())
                        .setMessage("")
                        .setPackageName("com.linkedin.android")
                        .setSocialId(profileDetails.getLinkedInId())
                        .setSocialType(SocialType.LINKEDIN)
                        .build()
                        .launch();

            } else if (isOwnProfile && TextUtils.isEmpty(profileDetails.getLinkedInId())) {
                startActivity(ContactUsActivity.startWithSocialType(baseActivity, profileDetails, SocialType.LINKEDIN));
            }
        });
        imgFacebook.setOnClickListener(view -> {

            if (!TextUtils.isEmpty(profileDetails.getFacebookId())) {
                SocialIntent.builder()
                        .setContext(getContext())
                        .setMessage("")
                        .setPackageName("com.facebook.katana")
                        .setSocialId(profileDetails.getFacebookId())
                        .setSocialType(SocialType.FACEBOOK)
                        .build()
                        .launch();
            } else if (isOwnProfile && TextUtils.isEmpty(profileDetails.getFacebookId())) {
                startActivity(ContactUsActivity.startWithSocialType(baseActivity, profileDetails, SocialType.FACEBOOK));
            }

        });

        // Handle favorites
        if (profileDetails.getInterests() != null && loaders.flwUserFavorites != null) {
            for (Interest i : profileDetails.getInterests()) {
                addFavoriteView(i);
            }
        }

        // A null average leaves the label as it was. An average of 0 or less shows "0".
        // DecimalFormat(".##") keeps up to two decimals with no forced leading zero, so 4.567 is
        // shown as "4.57" and 0.5 as ".5".
        if (profileDetails.getRateAverage() != null) {

            lblRateAve.setText(profileDetails.getRateAverage() != null && profileDetails.getRateAverage() > 0 ?
                    new DecimalFormat(".##").format(profileDetails.getRateAverage()) : "0");
        }
        // A count that is null or 0 shows an empty label rather than "0".
        lblRateCount.setText((profileDetails.getRateCount() != null && profileDetails.getRateCount() > 0) ? String.valueOf(profileDetails.getRateCount()) : "");

        // Close the drawer if we have one
        if (baseActivity instanceof BaseDrawerActivity) {
            drawerLayout = ((BaseDrawerActivity) baseActivity).drawerLayout;
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                if (AppUtils.isFragmentFocused(this)) {
                    drawerLayout.closeDrawers();
                }
            }
        }

        // For the owner on a visible page, the edit tooltip waits for the first true value from
        // the dashboard subject while the edit hint is still unshown. take(1) ends that wait after
        // one showing, and the flag is then stored in the presenter.
        if (isOwnProfile && isUserVisible() && isVisible()) {
            if (!presenter.isEditHintShown()) {

                if (baseActivity instanceof MainActivity) {
                    MainActivity activity = (MainActivity) baseActivity;
                    if (activity.getDashboardSubject() != null) {
                        addDisposable(activity.getDashboardSubject()
                                .observeOn(AndroidSchedulers.mainThread())
                                .filter((Predicate<Boolean>) success -> success && !presenter.isEditHintShown())
                                .take(1L).subscribe(
                                        (Consumer<Boolean>) success -> {
                                            if (success) {
                                                buildEditTooltip().start();
                                                presenter.setEditHintShown(true);
                                            }
                                        }, (Consumer<Throwable>) Throwable::printStackTrace));
                    }
                }
            }
        } else if (!presenter.isRateHintShown() && !presenter.isRateHintDismissed() && fabRateUser.getVisibility() == View.VISIBLE) {
            buildRateTooltip().start();
            presenter.setEditHintShown(true);
            presenter.setRateHintDismissed(true);
        } else {
            // When the rate hint was shown but not yet dismissed, a single tooltip is shown.
            // Tapping it records the dismissal and closes it.
            if (presenter.isRateHintShown() && !presenter.isRateHintDismissed() && fabRateUser.getVisibility() == View.VISIBLE) {
                TooltipBase tooltip = TooltipBase.create(fabRateUser, getString(R.string.text_addToFavorite));
                tooltip.setClickToHide(true);
                tooltip.setAutoHide(true);
                tooltip.setCorner(50);
                tooltip.setTypeface(typeface);
                TooltipView tip = TooltipView.show(baseActivity, tooltip);

                tip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.setRateHintDismissed(true);
                        if (tip.isShowing()) {
                            tip.close(true);
                        }
                    }
                });
            }
        }


        // Owner-only actions. The bottom sheet receives the current completion percentage and
        // presenter::setActiveProfile as its callback. The add-interest icon opens the favorites
        // screen with the current profile.
        if (isOwnProfile) {
            fabUserProfile.setOnClickListener(view -> {
                FragBottomSheetUserProfile.newInstance(baseActivity, profileProgress.getFinalTotalCompeletePercentage(),
                        profileDetails, presenter::setActiveProfile);
            });
            if (loaders.imgAddUserFavorites != null) {
                loaders.imgAddUserFavorites.setOnClickListener(view -> {
                    baseActivity.startActivity(UserFavoritesActivity.createIntent(baseActivity, profileDetails));
                });
            }
        }

    }


    public final void openChat() {
        startActivity(ChatActivity.createIntent(baseActivity, baseUser));
    }

    /**
     * Reads the user from the arguments, prepares the header, loads the full profile and wires
     * every click, menu and scroll listener. When no EXTRA_BASE_USER is given and the arguments
     * are missing or carry Come_From_Activity, the host activity is finished and nothing is set
     * up. Arguments that hold neither key fall through with baseUser as it was.
     */
    public void setupView() {
        if (getArguments() != null && getArguments().containsKey("EXTRA_BASE_USER")) {
            baseUser = (BaseUser) getArguments().getSerializable("EXTRA_BASE_USER");
        } else if (getArguments() == null || getArguments().containsKey("Come_From_Activity")) {
            baseActivity.finish();
            return;
        }

        // Without the activity key the fragment sits inside another screen. There the avatar gets
        // a show-hide behavior, the fragment's own toolbar is hidden and the collapsing layout's
        // scroll flags are changed.
        if (!getArguments().containsKey("Come_From_Activity")) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) avImgUserAvatar.getLayoutParams();
            params.setBehavior(new ShowHideAvatarBehavior(baseActivity, null));
            toolbar.setVisibility(View.GONE);
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
            layoutParams.setScrollFlags(9);
        }
        // The message and follow buttons stay hidden until refreshProfileView knows the follow
        // state.
        btnMessage.setVisibility(View.INVISIBLE);
        btnFollow.setVisibility(View.INVISIBLE);
        btnUnFollow.setVisibility(View.INVISIBLE);
        avImgUserAvatar.setClickable(false);
        toolbar.getImgAvatar().setClickable(false);
        // The summary from the arguments fills the header before the network load answers.
        // updateOwnerPermissions must run before loadProfile is subscribed, because the load
        // callback branches on isOwnProfile.
        bindBaseUser(baseUser);
        updateOwnerPermissions();

        if (!TextUtils.isEmpty(baseUser.getId())) {
            presenter.setUserId(baseUser.getId());
            presenter.setBaseUser(baseUser);
        }

        addDisposable(presenter.loadProfile(baseUser).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AnalyticsEventBuilder>() {
            @Override
            public void accept(AnalyticsEventBuilder profile) throws Exception {
                // The order matters here. profileDetails and baseUser must be set before the
                // section setup, and the section setup creates loaders, which refreshProfileView
                // reads. loadProgressItems subscribes to progressObservable before refreshSubject
                // emits. Because the subject does not replay, the first completion computation
                // would be lost otherwise.
                presenter.setAccessInfo(profile.getAccessInfo());
                accessInfo = profile.getAccessInfo();
                profileDetails = profile;
                baseUser = AppUtils.mapToUser(profileDetails);
                // Visits are recorded only for other users' profiles.
                if (!isOwnProfile)
                    AppConfigStore.onProfileVisited(baseUser);
                presenter.setUserId(baseUser.getId());

                if (!isOwnProfile) {
                    applySectionConfig(accessInfo);
                } else {
                    initSectionLoaders();
                }
                refreshProfileView();
                loadProgressItems();
                refreshSubject.onNext(0);

                profileProgress.setOnClickProfileProgress(FragmentUserProfile.this);

                // Replaces any earlier subscriber so that each progress list triggers the check
                // once. The percentage is saved in the presenter every time. The dialog opens only
                // for the owner, only with pendingProfileRefresh set, and only under 70: a total
                // of 65 opens it, 70 does not.
                if (progressDisposable != null) progressDisposable.dispose();
                addDisposable(progressDisposable = progressSubject.subscribe(success -> {
                    presenter.setCompletePercentage(profileProgress.getFinalTotalCompeletePercentage());
                    if (success) {
                        if (isOwnProfile) {
                            if (profileProgress.getFinalTotalCompeletePercentage() < 70 &&
                                    pendingProfileRefresh)
                                showProfileProgressDialog();
                        }
                    }
                }, Throwable::printStackTrace));

            }
        }, Throwable::printStackTrace, () -> {
        }));
        // toolbar_item1 asks to unfollow, item2 opens the chat, item3 shares the profile, item4
        // downloads the resume and item5 blocks the user, with a toast on success.
        // updateOwnerPermissions hides every item except item3 on the owner's profile.
        toolbar.getPopUpMenuToolbar().setOnMenuItemSelectListener(item -> {
            switch (item.getItemId()) {
                case R.id.toolbar_item1:
                    showRemoveConfirmDialog();
                    break;
                case R.id.toolbar_item2:
                    openChat();
                    break;
                case R.id.toolbar_item3:
                    showUserOptions();
                    break;
                case R.id.toolbar_item4:
                    startActivity(DownloadResumeActivity.createIntent(baseActivity, baseUser, profileDetails.getAccessInfo().getResumeType()));
                    break;
                case R.id.toolbar_item5:
                    presenter.blockUser(baseUser).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Boolean>) success -> {
                        if (success) {

                            MessageDialogs.Toasts.show(getContext(), getString(R.string.error_blockUser), Toast.LENGTH_SHORT);


                        }
                    }, (Consumer<Throwable>) Throwable::printStackTrace);
                    break;
                default:
                    break;


            }
        });

        conlConnection.setOnClickListener(view -> {

            startActivity(ShowFragmentActivity.createIntent(getContext(), FragConnections.class, R.string.text_connections)
                    .putExtra("ARG_BASE_USER", baseUser));

        });
        conlFollower.setOnClickListener(view -> {

            startActivity(FollowersActivity.newIntentForUser(getContext(), baseUser));
        });


        // Unfollowing always goes through the confirmation dialog.
        btnUnFollow.setOnClickListener(view -> {
            showRemoveConfirmDialog();
        });


        // debounce waits until 200 ms pass without another tap. Several quick taps on the
        // completion card then open a single dialog, 200 ms after the last tap.
        addDisposable(RxView.clicks(conlProgressProfile)
                .debounce(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Object>) ignored -> {
                    showProfileProgressDialog();
                }));

        // Removes any click listener from the wallpaper. Changing the wallpaper goes through the
        // drop-down menu below.
        imgWallPaper.setOnClickListener(null);

        // Another user's rating area opens the rate dialog. On the owner's profile, when the
        // comments card is visible, it collapses the app bar and scrolls to the comments.
        conlRate.setOnClickListener(view -> {
            if (!isOwnProfile) {
                showRateDialog();
            } else {
                if (shmComments.getVisibility() == View.VISIBLE) {
                    CardviewShowMoreListContainer comment = shmComments;
                    AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
                    layoutParams.setScrollFlags(9);

                    appBarLayout.setExpanded(false, true);

                    AppUtils.scrollToView(scrollbar, comment);
                }
            }
        });

        conlPostCount.setOnClickListener(view -> {

            startActivity(RecentActivity.createIntent(getContext(), baseUser));

        });

        // The two raw menu ids select which image changePhoto replaces: one the wallpaper, the
        // other the avatar.
        ddmWallPaperPicker.setOnMenuItemSelectListener(item -> {
            switch (item.getItemId()) {
                case 2131299148:
                    changePhoto(true, imgWallPaper);
                    break;
                case 2131299146:
                    changePhoto(false, avImgUserAvatar);
                    break;
                default:
                    break;
            }
        });

        imgSetting.setOnClickListener(view ->
                baseActivity.startActivity(PrivacyPolicyActivity.getStartIntent(baseActivity))
        );

        appBarLayout.removeOnOffsetChangedListener(offsetListener);
        appBarLayout.addOnOffsetChangedListener(offsetListener = (AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            // The offset is 0 or negative, so its absolute value over the total range gives the
            // collapsed fraction. For example, an offset of -150 with a range of 300 gives 0.5.
            // With a range of 0, 0/0 yields NaN, which fails the below-0.8 test, so the title
            // stays shown.
            float percentageScrolled = (float) Math.abs(verticalOffset) / (float) totalScrollRange;
            onAppBarScrolled(percentageScrolled);
        });

        // Posted so that the scroll to the top runs after the new content has been laid out.
        scrollbar.post(() -> {
            scrollbar.fullScroll(View.FOCUS_UP);
            scrollbar.smoothScrollTo(0, 0);
            scrollbar.scrollTo(0, 0);
            scrollbar.pageScroll(View.FOCUS_UP);
        });


    }


    public final void showUserOptions() {
        AppUtils.shareProfile(baseActivity, presenter, baseUser);
    }


    /**
     * Binds the header from a user summary and rebuilds userShareLink. An empty display name
     * leaves the previous name in place, and a null status text clears the status. With a website
     * domain, the name label shows the short profile URL on a link background. Without one, it
     * shows an HTML link whose target is the full URL and whose text is the short form.
     */
    public final void bindBaseUser(BaseUser summary) {

        avImgUserAvatar.bindAvatarWithType(summary, DefaultAvatar.AVATAR_LARGE);
        if (!TextUtils.isEmpty(summary.getDisplayName()))
            txtFullName.setText(summary.getDisplayName());

        toolbar.setBaseUserDto(summary);


        if (profileDetails != null && profileDetails.getAccessInfo() != null && !TextUtils.isEmpty(profileDetails.getAccessInfo().getWebsiteDomain())) {
            lblUserName.setText(presenter.buildProfileUrl(true, summary.getUsername()));
            lblUserName.setBackground(getResources().getDrawable(R.drawable.ic_websitelink));

        } else {
            lblUserName.setText(Html.fromHtml(String.format(Locale.ENGLISH,
                    "<font color=\"#30336b\"><a href='%s'>%s</a></font>",
                    presenter.buildProfileUrl(false, summary.getUsername()),
                    presenter.buildProfileUrl(true, summary.getUsername()))));
        }

        if (summary.getStatusText() != null) {
            lblUserStatusText.setText(summary.getStatusText());
        } else
            lblUserStatusText.setText("");

        userShareLink = presenter.buildProfileUrl(false, summary.getUsername());

    }

    /**
     * Only the owner's case changes anything here: the edit controls and the resume and settings
     * views are shown, the social actions are hidden and the lists become editable. For other
     * users this method leaves every view as it is, and setupView and refreshProfileView set their
     * buttons.
     */
    public final void updateOwnerPermissions() {
        isOwnProfile = presenter.isOwnProfile(baseUser);

        if (isOwnProfile) {
            imgEditProfile.setVisibility(View.VISIBLE);
            imgEditContactUsUserProfile.setVisibility(View.VISIBLE);
            ddmWallPaperPicker.setVisibility(View.VISIBLE);
            imgEditBiography.setVisibility(View.VISIBLE);
            LanguageSkillListView.setEditable(true);
            portFolioListview.setEditable(true);
            fabRateUser.setVisibility(View.GONE);
            btnUnFollow.setVisibility(View.GONE);
            btnFollow.setVisibility(View.GONE);
            btnMessage.setVisibility(View.GONE);
            crdProgressProfile.setVisibility(View.VISIBLE);
            imgSetting.setVisibility(View.VISIBLE);
            btnDownloadResume.setVisibility(View.VISIBLE);
            crdButtonResume.setVisibility(View.VISIBLE);
            toolbar.getPopUpMenuToolbar().setItemVisible(R.id.toolbar_item3, true);
            toolbar.getPopUpMenuToolbar().setItemVisible(R.id.toolbar_item2, false);
            toolbar.getPopUpMenuToolbar().setItemVisible(R.id.toolbar_item1, false);
            toolbar.getPopUpMenuToolbar().setItemVisible(R.id.toolbar_item4, false);
            toolbar.getPopUpMenuToolbar().setItemVisible(R.id.toolbar_item5, false);

        }
    }

    /**
     * A one-step sequence pointing at the rate button.
     */
    public final TooltipSequence buildRateTooltip() {
        TooltipSequence tooltip = new TooltipSequence(baseActivity);
        tooltip.add(buildTooltip(fabRateUser, getString(R.string.text_addToFavorite)));
        return tooltip;

    }

    /**
     * A one-step sequence pointing at the edit-profile icon.
     */
    public final TooltipSequence buildEditTooltip() {
        TooltipSequence tooltip = new TooltipSequence(baseActivity);
        tooltip.add(buildTooltip(imgEditProfile, getString(R.string.text_updateProfile)));
        return tooltip;

    }

    /**
     * Shared tooltip settings: hide on click, auto-hide, corner 50 and the injected typeface. The
     * direct tooltip in refreshProfileView repeats the same settings.
     */
    public final TooltipBase buildTooltip(View view, String text) {
        TooltipBase tooltip = TooltipBase.create(view, text);
        tooltip.setClickToHide(true);
        tooltip.setAutoHide(true);
        tooltip.setCorner(50);
        tooltip.setTypeface(typeface);
        return tooltip;
    }


    /**
     * Adds one chip for an interest to the favorites container in loaders, which must therefore
     * exist. The chip is a horizontal LinearLayout with a background drawable and a bold text
     * label, sized in pixels from dimension resources. A null interest adds nothing.
     */
    public final void addFavoriteView(Interest interest) {

        int verticalPadding = getResources().getDimensionPixelSize(R.dimen.margin_large_lt5dp);
        int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.margin_large);
        int verticalMargin = getResources().getDimensionPixelOffset(R.dimen.margin_large_lt5dp);
        int horizontalMargin = getResources().getDimensionPixelOffset(R.dimen.margin_large_lt5dp);
        int textsize = getResources().getDimensionPixelSize(R.dimen.text_size_normal);


        loaders.flwUserFavorites.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());
        if (interest != null) {
            FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            LinearLayout linearLayout = new LinearLayout(baseActivity);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setBackgroundResource(R.drawable.ic_kartable_item_user_favorite);
            linearLayout.setLayoutParams(layoutParams);
            TextView textView = new TextView(baseActivity);
            textView.setText(interest.getTitle() != null ? interest.getTitle() : "");
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textsize);
            textView.setTextColor(getResources().getColor(R.color.text));
            textView.setTypeface(Typeface.create(typeface, Typeface.BOLD));
            textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            LinearLayout.LayoutParams textLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F);
            textView.setLayoutParams(textLayout);
            linearLayout.addView(textView);
            loaders.flwUserFavorites.addView(linearLayout);

            // When profileDetails has no interests yet, the list is seeded with this one and
            // completion is recomputed, so the FAVORITE step earns its 5 points. Interests that
            // are re-added from an existing list leave it unchanged.
            if (loaders.flwUserFavorites.getChildCount() > 0) {


                if (profileDetails.getInterests() == null || profileDetails.getInterests().size() == 0) {

                    List<Interest> interestList = new ArrayList<>();
                    interestList.add(interest);
                    profileDetails.setInterests(interestList);

                    refreshSubject.onNext(0);
                }
            }
        }

    }


    /**
     * Sets up the owner's sections. All five stubs are inflated, the holder is bound, the lists
     * become editable and the add-interest icon is shown. loadSection(ALL) then binds everything
     * through bindFullSections.
     */
    public final void initSectionLoaders() {

        ArrayList<ViewStub> stubsList = new ArrayList<>();
        stubsList.add(stubDocumentsListView);
        stubsList.add(stubEducationHistoryList);
        stubsList.add(stubExperienceList);
        stubsList.add(stubInterest);
        stubsList.add(stubSkillsListView);
        inflateStubs(stubsList);

        loaders = new ViewHolderLoaders(orderableLinear);
        loaders.educationHistoryList.setEditable(true);
        loaders.experienceList.setEditable(true);
        loaders.skillsListView.setEditable(true);
        loaders.documentsListView.setEditable(true);
        loaders.imgAddUserFavorites.setVisibility(View.VISIBLE);

        loadSection(ProfileSection.ALL);
    }


    /**
     * Inflates the stubs in list order. ViewHolderLoaders must be created only after this, because
     * the views it binds exist only once their stub has been inflated. A stub can appear twice, as
     * with ALL plus a single section in applySectionConfig, and then the second entry does
     * nothing.
     */
    public final void inflateStubs(ArrayList<ViewStub> stubs) {
        for (ViewStub stub : stubs) {
            // ViewStub.inflate removes the stub from its parent, so a stub inflated by an earlier
            // load is skipped.
            if (stub.getParent() != null) stub.inflate();
        }
    }


    /**
     * Builds one completion entry from a step, its weight and whether it was earned.
     */
    public final ProgressItem createProgressItem(ProfileCompletionStep step, int percentage, boolean hasCompleted) {
        return ProgressItem.builder()
                .setStep(step)
                .setPercentage(percentage)
                .setCompleted(hasCompleted)
                .build();
    }


    /**
     * Sets up another user's page from the access settings. Header parts such as bio, counters,
     * rating, reviews, socials, jobs and recent activity are shown or hidden directly. List
     * sections are inflated and loaded only when visible. ALL inflates every stub. CONTACT can
     * only hide the contact block, never show it.
     */
    public final void applySectionConfig(ProfileAccess accessInfo) {
        animateSections = accessInfo.isSectionsExpanded();
        sectionVisibility = accessInfo.getSectionVisibility();
        Iterator<ProfileSection> iterator = sectionVisibility.keySet().iterator();
        ArrayList<ViewStub> stubs = new ArrayList<>();
        ArrayList<ProfileSection> loadedSections = new ArrayList<>();
        while (iterator.hasNext()) {
            ProfileSection next = iterator.next();
            boolean visible = sectionVisibility.get(next);
            switch (next) {
                case ALL:
                    stubs.add(stubDocumentsListView);
                    stubs.add(stubEducationHistoryList);
                    stubs.add(stubExperienceList);
                    stubs.add(stubInterest);
                    stubs.add(stubSkillsListView);
                    loadedSections.add(next);
                    break;
                case BIO:
                    if (visible) {
                        lblBiographyTitle.setVisibility(View.VISIBLE);
                        txtBiographyText.setVisibility(View.VISIBLE);
                    } else {
                        lblBiographyTitle.setVisibility(View.GONE);
                        txtBiographyText.setVisibility(View.GONE);
                    }
                    loadedSections.add(next);
                    break;
                case CONNECTION:
                    if (visible) {
                        conlConnection.setVisibility(View.VISIBLE);
                    } else {
                        conlConnection.setVisibility(View.GONE);
                    }
                    loadedSections.add(next);
                    break;
                case FOLLOW:
                    if (visible) {
                        conlFollower.setVisibility(View.VISIBLE);
                    } else {
                        conlFollower.setVisibility(View.GONE);
                    }
                    loadedSections.add(next);
                    break;
                case POST:
                    if (visible) {
                        conlPostCount.setVisibility(View.VISIBLE);
                    } else {
                        conlPostCount.setVisibility(View.GONE);
                    }
                    loadedSections.add(next);
                    break;
                case RATING:
                    if (visible) {
                        conlRate.setVisibility(View.VISIBLE);
                    } else {
                        conlRate.setVisibility(View.GONE);
                    }
                    loadedSections.add(next);
                    break;
                case REVIEW:
                    if (visible) {
                        shmComments.setVisibility(View.VISIBLE);
                    } else {
                        shmComments.setVisibility(View.GONE);
                    }
                    loadedSections.add(next);
                    break;
                case SOCIAL:
                    if (visible) {
                        imgTelegram.setVisibility(View.VISIBLE);
                        imgInstagram.setVisibility(View.VISIBLE);
                        imgFacebook.setVisibility(View.VISIBLE);
                        imgLinkedIn.setVisibility(View.VISIBLE);
                    } else {
                        imgTelegram.setVisibility(View.GONE);
                        imgInstagram.setVisibility(View.GONE);
                        imgFacebook.setVisibility(View.GONE);
                        imgLinkedIn.setVisibility(View.GONE);
                    }
                    loadedSections.add(next);
                    break;
                case CONTACT:
                    if (!visible) {
                        this.group.setVisibility(View.GONE);
                    }
                    loadedSections.add(next);
                    break;
                case JOB:
                    if (visible) {
                        shmMyJobPosition.setVisibility(View.VISIBLE);
                    } else {
                        shmMyJobPosition.setVisibility(View.GONE);
                    }
                    loadedSections.add(next);
                    break;
                case RECENT:
                    if (visible) {
                        shmRecentActivity.setVisibility(View.VISIBLE);
                    } else {
                        shmRecentActivity.setVisibility(View.GONE);
                    }
                    loadedSections.add(next);
                    break;
                case EDUCATION:
                    if (visible) {
                        stubs.add(stubEducationHistoryList);
                        loadedSections.add(next);
                    }
                    break;
                case EXPERIENCE:
                    if (visible) {
                        stubs.add(stubExperienceList);
                        loadedSections.add(next);
                    }
                    break;
                case SKILL:
                    if (visible) {
                        stubs.add(stubSkillsListView);
                        loadedSections.add(next);
                    }
                    break;
                case INTEREST:
                    if (visible) {
                        stubs.add(stubInterest);
                        loadedSections.add(next);
                    }
                    break;
                default:
                    break;
            }
        }

        // The holder is created after inflation so that it can find the inflated views.
        inflateStubs(stubs);
        loaders = new ViewHolderLoaders(orderableLinear);

        // When ALL is present, loadSection(ALL) binds the professional sections through
        // bindFullSections, so they are bound here only in the other case.
        if (!loadedSections.contains(ProfileSection.ALL)) {
            bindProfessionalSections();
        }

        // Only ALL, EDUCATION, REVIEW, EXPERIENCE and SKILL do work in loadSection. The other
        // recorded sections were already handled in the switch above.
        for (ProfileSection loadedSection : loadedSections) {
            loadSection(loadedSection);
        }


        // Each section in the owner's order is turned into its index in the default list:
        // EXPERIENCE 0, EDUCATION 1, SKILL 2, INTEREST 3, DOC 4. A section not in that list gives
        // -1. The order SKILL, EXPERIENCE becomes [2, 0].
        List<ProfileSection> ownerOrders = accessInfo.getSectionOrder();
        ArrayList<ProfileSection> defaultOrders = new ArrayList<>();
        ArrayList<Integer> orderViewlist = new ArrayList<>();

        defaultOrders.add(ProfileSection.EXPERIENCE);
        defaultOrders.add(ProfileSection.EDUCATION);
        defaultOrders.add(ProfileSection.SKILL);
        defaultOrders.add(ProfileSection.INTEREST);
        defaultOrders.add(ProfileSection.DOC);


        for (int i = 0; i < ownerOrders.size(); i++) {
            orderViewlist.add(defaultOrders.indexOf(ownerOrders.get(i)));
        }

        orderableLinear.setOrders(orderViewlist);

    }


    /**
     * ALL delegates to bindFullSections. EDUCATION, EXPERIENCE and SKILL bind their list to the
     * presenter's source and the user id. REVIEW binds the comments card, whose callbacks open the
     * comments screen without a transition, share the profile and open the rate dialog. The
     * single-section cases run only from applySectionConfig, for other users, so they pass
     * animateSections alone.
     */
    public final void loadSection(ProfileSection section) {
        switch (section) {
            case ALL:
                bindFullSections();
                break;
            case EDUCATION:

                loaders.educationHistoryList.bindData(presenter.getEducationSource(), baseUser.getId());
                AnimationUtils2.bindListHeightWithVisibility(AppUtils.getPagedResult(presenter.getEducationSource()),
                        loaders.educationHistoryList, animateSections);
                break;


            case REVIEW:

                shmComments.bindData(isOwnProfile,
                        presenter.getCurrentProfile(),
                        presenter.getCommentsSource().getResult(),
                        presenter.getCommentsSource(),
                        AdCommentsListView.class, (View view) -> {
                            startActivity(CommentsActivity.createIntent(getContext(), baseUser, new int[2]));
                            getActivity().overridePendingTransition(0, 0);
                        }, (View view) -> {
                            AppUtils.shareProfileWithText(baseActivity, presenter, baseUser, getString(R.string.text_shareProfile));
                        }, (View view) -> {
                            showRateDialog();
                        });

                ((AdCommentsListView) shmComments.getAdapter()).setSources(commentProvider, baseUser);
                AnimationUtils2.bindListVisibility(AppUtils.getPagedResult(presenter.getCommentsSource()),
                        shmComments, animateSections);
                break;
            case EXPERIENCE:
                loaders.experienceList.loadHistory(presenter.getExperienceSource().getResult(), presenter.getExperienceSource(), baseUser.getId());
                AnimationUtils2.bindListHeightWithVisibility(AppUtils.getPagedResult(presenter.getExperienceSource()),
                        loaders.experienceList, animateSections);
                break;
            case SKILL:
                loaders.skillsListView.setupSkills(presenter.getSkillsSource(),
                        presenter.getSkillsSource().getResult(),
                        baseUser,
                        isOwnProfile, (View view) -> {


                            AppUtils.shareProfileWithText(baseActivity, presenter, baseUser, getString(R.string.text_shareSkill));

                        });
                ((AdSkillsListView) loaders.skillsListView.getAdapter()).setEndorsementApi(presenter);
                AnimationUtils2.bindListHeightWithVisibility(AppUtils.getPagedResult(presenter.getSkillsSource()),
                        loaders.skillsListView, animateSections);
                break;
            default:
                break;


        }
    }

    /**
     * Opens the biography editor anchored at the edit icon. A null result means the editor was
     * cancelled and changes nothing. An empty result shows the placeholder and hides the text and
     * the edit icon, and any other text does the reverse. The text is also written into
     * profileDetails and completion is recomputed, because BIO is worth 10 points.
     */
    public final void showBiographyDialog() {
        CustomDialogBiography biographyDialog = new CustomDialogBiography(this.getContext(), profileDetails, presenter, newBiography -> {
            if (newBiography != null) {
                if (TextUtils.isEmpty(newBiography)) {
                    descBio.setVisibility(View.VISIBLE);
                    txtBiographyText.setVisibility(View.INVISIBLE);
                    imgEditBiography.setVisibility(View.INVISIBLE);
                } else {
                    descBio.setVisibility(View.GONE);
                    txtBiographyText.setVisibility(View.VISIBLE);
                    imgEditBiography.setVisibility(View.VISIBLE);
                }
                txtBiographyText.setText(newBiography);
                profileDetails.setBiography(newBiography);
                refreshSubject.onNext(0);
            }
        });

        biographyDialog.setAnchor(imgEditBiography);
        biographyDialog.show();
    }

    /**
     * Combines four streams into one completion list: the work, education and skill items, each
     * built from all fetched pages, followed by the profile-field items. combineLatest emits only
     * once every stream has emitted, so nothing arrives before the first refreshSubject emission.
     * After that, each recomputation produces a new combined list with the latest counts. For
     * example, work 15, no education, skills 15 and the seven profile items make a list of ten
     * entries.
     */
    public final void loadProgressItems() {
        addDisposable(Observable.combineLatest(
                AppUtils.fetchAllPages(presenter.getExperienceSource()).onErrorReturnItem(new ArrayList<>()).map(experiences -> {

                    Log.i("::::::::::::::::", "experience : " + experiences.size());
                    return Arrays.asList(!experiences.isEmpty() ? createProgressItem(ProfileCompletionStep.WORK_HISTORY, 15, true) :
                            createProgressItem(ProfileCompletionStep.WORK_HISTORY, 0, false));
                }),
                AppUtils.fetchAllPages(presenter.getEducationSource())
                        .onErrorReturnItem(new ArrayList<>())
                        .map(educationItems -> {

                            Log.i("::::::::::::::::", "education : " + educationItems.size());
                            return Arrays.asList(!educationItems.isEmpty() ? createProgressItem(ProfileCompletionStep.EDUCATION_HISTORY, 10, true) :
                                    createProgressItem(ProfileCompletionStep.EDUCATION_HISTORY, 0, false));
                        }),
                AppUtils.fetchAllPages(presenter.getSkillsSource())
                        .onErrorReturnItem(new ArrayList<>())
                        .map(skills -> {

                            Log.i("::::::::::::::::", "skill : " + skills.size());
                            return Arrays.asList(!skills.isEmpty() ? createProgressItem(ProfileCompletionStep.SKILL, 15, true) :
                                    createProgressItem(ProfileCompletionStep.SKILL, 0, false));
                        }),

                progressObservable.onErrorReturnItem(new ArrayList<>()),
                (workExperienceItems, educationItems, skills, profileValues) -> {
                    ArrayList<ProgressItem> progressItems = new ArrayList<>(workExperienceItems);
                    progressItems.addAll(educationItems);
                    progressItems.addAll(skills);
                    progressItems.addAll(profileValues);
                    return progressItems;
                })
                .doOnNext(list -> {
                    Log.i("::::::::::::::::", "combined list : \n" + joinLines(list));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> {
                    // The list is stored before progressSubject emits, so the subscriber and
                    // showProfileProgressDialog both see the new items.
                    progressItems = p;
                    profileProgress.updateProgress(progressItems, presenter);
                    progressSubject.onNext(true);

                    if (showProgressDialogPending) {
                        showProfileProgressDialog();
                        showProgressDialogPending = false;
                    }

                }, error -> {
                    error.printStackTrace();
                }, () -> {
                }));
    }

    /**
     * Binds every section. It is used for the owner through initSectionLoaders, and for another
     * user whose settings contain ALL. The documents list is hidden. Recent activity, job
     * positions and languages are bound again after bindProfessionalSections has already bound
     * them, so a change to their binding must be made in both places. Visibility and height use
     * isOwnProfile || animateSections.
     */
    public final void bindFullSections() {

        bindProfessionalSections();
        shmComments.bindData(isOwnProfile,
                presenter.getCurrentProfile(),
                presenter.getCommentsSource().getResult(),
                presenter.getCommentsSource(),
                AdCommentsListView.class, (View view) -> {
                    startActivity(CommentsActivity.createIntent(getContext(), baseUser, new int[2]));
                    getActivity().overridePendingTransition(0, 0);
                }, (View view) -> {
                    AppUtils.shareProfileWithText(baseActivity, presenter, baseUser, getString(R.string.text_shareProfile));
                }, (View view) -> {
                    showRateDialog();
                });

        ((AdCommentsListView) shmComments.getAdapter()).setSources(commentProvider, baseUser);

        loaders.educationHistoryList.bindData(presenter.getEducationSource(), baseUser.getId());
        loaders.experienceList.loadHistory(presenter.getExperienceSource().getResult(), presenter.getExperienceSource(), baseUser.getId());
        loaders.skillsListView.setupSkills(presenter.getSkillsSource(),
                presenter.getSkillsSource().getResult(),
                baseUser,
                isOwnProfile, (View view) -> {


                    AppUtils.shareProfileWithText(baseActivity, presenter, baseUser, getString(R.string.text_shareSkill));

                });
        ((AdSkillsListView) loaders.skillsListView.getAdapter()).setEndorsementApi(presenter);

        LanguageSkillListView.bindData(presenter, baseUser);
        loaders.documentsListView.setVisibility(View.GONE);
        shmRecentActivity.setupList(presenter.getRecentActivitySource().getResult(),
                presenter.getRecentActivitySource(),
                AdRecentActivityListView.class,
                view -> {
                    startActivity(RecentActivity.createIntent(getContext(), baseUser));
                }, isOwnProfile);

        shmMyJobPosition.bindData(presenter.getJobOpportunities(),
                AdJobOpportunitiesListView.class,
                view -> {
                    startActivity(JobOpportunitiesActivity.createIntent(baseActivity, baseUser));
                }, isOwnProfile);

        AnimationUtils2.bindListVisibility(AppUtils.getPagedResult(presenter.getCommentsSource()),
                shmComments, isOwnProfile || animateSections);
        AnimationUtils2.bindListHeightWithVisibility(AppUtils.getPagedResult(presenter.getEducationSource()),
                loaders.educationHistoryList, isOwnProfile || animateSections);
        AnimationUtils2.bindListHeightWithVisibility(AppUtils.getPagedResult(presenter.getExperienceSource()),
                loaders.experienceList, isOwnProfile || animateSections);
        AnimationUtils2.bindListHeightWithVisibility(AppUtils.getPagedResult(presenter.getSkillsSource()),
                loaders.skillsListView, isOwnProfile || animateSections);
        AnimationUtils2.bindListHeightWithVisibility(AppUtils.getPagedResult(presenter.getLanguagesSource()),
                LanguageSkillListView, isOwnProfile || animateSections);
        AnimationUtils2.bindListVisibility(AppUtils.getPagedResult(presenter.getRecentActivitySource()),
                shmRecentActivity, isOwnProfile || animateSections);

    }

    /**
     * Shows the completion dialog only when a non-empty list exists. Each step opens its editor:
     * AVATAR and COMPLETE_PROFILE share the profile editor, CONTACT_LIST and SOCIALS_ID share the
     * contact screen, FAVORITE opens the add dialog, and ALL does nothing.
     */
    public final void showProfileProgressDialog() {
        if (progressItems != null && progressItems.size() > 0) {
            CustomDialogProgressProfile dialog = new CustomDialogProgressProfile(baseActivity, progressItems, profileProgressItem -> {
                switch (profileProgressItem) {
                    case BIO:
                        showBiographyDialog();
                        break;
                    case WORK_HISTORY:
                        startActivity(WorkExperienceActivity.createIntent(getContext(), baseUser.getId()));
                        break;
                    case AVATAR:
                        startActivity(CompleteProfileActivity.createIntent(getContext(), profileDetails));
                        break;
                    case EDUCATION_HISTORY:
                        startActivity(EducationHistoryActivity.newIntent(getContext(), baseUser.getId()));
                        break;
                    case COMPLETE_PROFILE:
                        startActivity(CompleteProfileActivity.createIntent(getContext(), profileDetails));
                        break;
                    case CONTACT_LIST:
                        startActivity(ContactUsActivity.start(getContext(), profileDetails));
                        break;
                    case SOCIALS_ID:
                        startActivity(ContactUsActivity.start(getContext(), profileDetails));
                        break;
                    case FAVORITE:
                        showAddFavoriteDialog();
                        break;
                    case SKILL:
                        startActivity(SkillActivity.createIntent(getContext(), baseUser));
                        break;
                    default:
                        break;
                }
            });
            dialog.show();
        }
    }

    /**
     * Opens the interest dialog with the presenter's suggestions, anchored at the add icon in
     * loaders. A null choice just dismisses the dialog. Otherwise the interest is saved and, when
     * a non-empty id comes back, it is stored with that id, the dialog closes and a chip is added.
     * An empty id or an error leaves the dialog open.
     */
    public final void showAddFavoriteDialog() {
        SuggestionSource<AutoCompleteResult> suggestionProvider = presenter.getInterestSuggestions();
        favoriteDialog = new CustomDialogUserFavorite(baseActivity, suggestionProvider, favoriteText -> {
            if (favoriteText != null) {
                presenter.addDisposable(presenter.addInterest(favoriteText).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (!TextUtils.isEmpty(s)) {
                            Interest build = Interest.builder()
                                    .setTitle(!TextUtils.isEmpty(favoriteText.getTitle()) ? favoriteText.getTitle() : "")
                                    .setId((TextUtils.isEmpty(s) ? "" : s))
                                    .build();
                            pendingFavorite = build;
                            favoriteDialog.dismiss();
                            addFavoriteView(build);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));

            } else {
                favoriteDialog.dismiss();
            }
        });
        favoriteDialog.setAnchor(loaders.imgAddUserFavorites);
        favoriteDialog.show();

    }

    /**
     * Opens the rate dialog anchored at the rating area. A successful submit reloads the comments,
     * shows them at wrap-content height and dismisses the dialog. When the stored count and
     * average are both known, it also updates them locally: average 4.0 over 3 ratings plus a
     * score of 5 gives (12 + 5) / 4 = 4.25, shown as "4.25" with a count of 4. A false result
     * shows a warning toast, and an error shows an error toast.
     */
    public final void showRateDialog() {
        rateDialog = new CustomRateDialog(this.getContext(), baseUser, null,
                presenter.getRateItems(), (rate) -> presenter.submitRate(rate).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean success) throws Exception {
                if (success) {
                    presenter.getCommentsSource().invalidate();
                    addDisposable(presenter.getCommentsSource().getResult().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ReadyComment>>() {
                        @Override
                        public void accept(List<ReadyComment> comments) throws Exception {
                            if (!comments.isEmpty()) {
                                ViewGroup.LayoutParams params = shmComments.getLayoutParams();
                                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                shmComments.setLayoutParams(params);
                                shmComments.updateShowAll(comments);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable error) throws Exception {
                            error.printStackTrace();
                        }
                    }));
                    shmComments.post(() -> {
                        AnimationUtils2.bindListVisibility(presenter.getCommentsSource().getResult(),
                                shmComments, isOwnProfile || animateSections);
                        shmComments.requestLayout();
                    });
                    rateDialog.dismiss();
                    AtomicLong count = new AtomicLong();
                    DoubleHolder newAverage = new DoubleHolder();

                    // With a null count or average none of the local update runs, and no success
                    // toast is shown either.
                    if (profileDetails.getRateCount() != null && profileDetails.getRateAverage() != null) {
                        count.addAndGet(profileDetails.getRateCount() + 1);
                        // The new score is the value stored under key 0L in the rating's scores,
                        // cast to int. The weighted sum is divided by the incremented count.
                        newAverage.set(((((double) profileDetails
                                .getRateAverage())
                                * profileDetails.getRateCount())
                                + ((double) ((int) rate.getScores().get(0L))))
                                / ((double) count.get()));
                        presenter.getCommentsSource().invalidate();
                        addDisposable(presenter.getCommentsSource().getResult().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ReadyComment>>() {
                            @Override
                            public void accept(List<ReadyComment> comments) throws Exception {
                                if (comments != null && !comments.isEmpty()) {
                                    shmComments.setVisibility(View.VISIBLE);
                                } else {
                                    shmComments.setVisibility(View.GONE);
                                }
                            }
                        }));
                        profileDetails.setRateCount(count.get());
                        profileDetails.setRateAverage(newAverage.get());
                        // Posted so that the labels change on the UI queue after the model fields
                        // have been updated.
                        lblRateCount.post(() -> {
                            lblRateCount.setText(String.valueOf(count.get()));
                            lblRateAve.setText(newAverage.get() > 0 ? new DecimalFormat(".##").format(newAverage.get()) : "0");
                        });
                        MessageDialogs.Toasts.show(baseActivity, getString(R.string.success_punctuation_completed), Toast.LENGTH_SHORT, MessageDialogs.ToastType.SUCCESS);
                    }

                } else {
                    MessageDialogs.Toasts.show(baseActivity, getString(R.string.error_submit_punctuation), Toast.LENGTH_SHORT, MessageDialogs.ToastType.WARNING);

                }


            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MessageDialogs.Toasts.show(baseActivity, getString(R.string.error_submit_punctuation), Toast.LENGTH_SHORT, MessageDialogs.ToastType.ERROR);

            }
        })
        );

        rateDialog.setAnchor(conlRate);
        rateDialog.show();
    }

    /**
     * Asks yes or no before unfollowing. Yes calls the presenter and shows a toast on success, and
     * no dismisses the dialog.
     */
    public final void showRemoveConfirmDialog() {
        new MessageDialogs.Builder()
                .context(getContext())
                .buttonType(MessageDialogs.ButtonType.YesNo)
                .iconType(MessageDialogs.IconType.Question)
                .message(2131755702)
                .positiveListener((dialog, which) -> presenter.addDisposable(presenter.unfollow(baseUser)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Consumer<Boolean>) success -> {
                            if (success) {
                                MessageDialogs.Toasts.show(getContext(), getString(2131755668), Toast.LENGTH_SHORT);
                            }
                        }, (Consumer<Throwable>) Throwable::printStackTrace)))
                .negativeListener((dialog, which) -> dialog.dismiss())
                .build()
                .show();
    }


    /**
     * Binds the sections shown without the list stubs: job hunting, portfolio, job positions,
     * recent activity and language skills. Each one's show-more callback opens its full screen for
     * this user. Visibility or height is animated with isOwnProfile || animateSections.
     */
    public final void bindProfessionalSections() {

        crdJobHunting.bindData(presenter.getJobHunting(baseUser),
                AdJobHuntingListView.class,
                isOwnProfile,
                view -> {

                    startActivity(JobHuntingActivity.createIntent(baseActivity, baseUser));

                }
        );

        portFolioListview.bindPortfolio(presenter.getPortfolioSource().getResultSingle(),
                presenter.getPortfolioSource(), baseUser, isOwnProfile);

        AnimationUtils2.bindListVisibility(AppUtils.getPagedResult(presenter.getPortfolioSource()),
                portFolioListview, isOwnProfile || animateSections);

        shmMyJobPosition.bindData(presenter.getJobOpportunities(),
                AdJobOpportunitiesListView.class,
                view -> {
                    startActivity(JobOpportunitiesActivity.createIntent(baseActivity, baseUser));
                }, isOwnProfile);

        shmRecentActivity.setupList(presenter.getRecentActivitySource().getResult(),
                presenter.getRecentActivitySource(),
                AdRecentActivityListView.class,
                view -> {
                    startActivity(RecentActivity.createIntent(getContext(), baseUser));
                }, isOwnProfile);
        AnimationUtils2.bindListHeightWithVisibility(AppUtils.getPagedResult(presenter.getRecentActivitySource()),
                shmRecentActivity, isOwnProfile || animateSections);

        LanguageSkillListView.bindData(presenter, baseUser);
        AnimationUtils2.bindListHeightWithVisibility(AppUtils.getPagedResult(presenter.getLanguagesSource()),
                LanguageSkillListView, isOwnProfile || animateSections);

    }


    /**
     * Holds the views that exist only after their stubs are inflated. It is bound against
     * orderableLinear, the parent of the stubs, and a new holder is built each time sections are
     * set up.
     */
    public static class ViewHolderLoaders {

        @BindView(R.id.documentsListView)
        public DocumentsListView documentsListView;
        @BindView(R.id.educationHistoryList)
        public EducationHistoryListView educationHistoryList;
        @BindView(R.id.experienceList)
        public WorkHistoryListView experienceList;
        @BindView(R.id.skillsListView)
        public SkillsListView skillsListView;
        @BindView(R.id.flwUserFavorites)
        public FlowLayout flwUserFavorites;
        @BindView(R.id.imgAddUserFavorites)
        public ImageView imgAddUserFavorites;
        @BindView(R.id.crdInterest)
        public CardView crdInterest;

        /**
         * The holder has to be built after inflateStubs, because ButterKnife looks the ids up in
         * the inflated views.
         */
        public ViewHolderLoaders(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
