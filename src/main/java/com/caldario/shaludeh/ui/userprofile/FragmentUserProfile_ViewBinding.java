/*
 * Binds the views of a user profile layout to fields of FragmentUserProfile and wires their
 * clicks, following ButterKnife's Unbinder contract. The constructor looks up each view by id in
 * the source hierarchy, checks its class, and stores it on the target. For clickable views it also
 * attaches a debouncing listener that forwards to target.onViewClicked. It keeps its own reference
 * to every view it gave a listener, so unbind can still detach those listeners after the target's
 * fields are cleared. The constructor must run against an inflated layout before the fragment
 * reads those fields, and unbind must follow exactly once, since a second call throws.
 */
package com.caldario.shaludeh.ui.userprofile;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.DescriptionItem;
import com.caldario.shaludeh.ui.widget.OrderableLinearLayout;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.caldario.shaludeh.ui.widget.contributedProjectsListView.ContributedProjectsListView;
import com.caldario.shaludeh.ui.widget.expandableTextView.ExpandableTextView;
import com.caldario.shaludeh.ui.widget.followersListView.FollowersListView;
import com.caldario.shaludeh.ui.widget.languageSkillsListView.LanguageSkillsListView;
import com.caldario.shaludeh.ui.widget.portfolioItem.PortfolioItemListview;
import com.caldario.shaludeh.ui.widget.profileCompleteProgress.ProfileCompleteProgressView;
import com.caldario.shaludeh.ui.widget.showMoreListContainer.CardviewJobHunting;
import com.caldario.shaludeh.ui.widget.showMoreListContainer.CardviewShowMoreListContainer;
import com.caldario.shaludeh.ui.widget.showMoreListContainer.CardviewShowMoreListJobOpportunities;
import com.caldario.shaludeh.ui.widget.showMoreRecentActivity.ShowMoreRecentActivity;
import com.caldario.shaludeh.utils.AutoLinkPhoneTextView;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;
import com.nh.utils.widget.rey.RippleConstraintLayout;
import com.nh.utils.widget.rey.ShWidgets.ShImageView;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

/**
 * Holds the fragment being bound and one plain View reference per click listener it installs. The
 * fragment's own fields carry the typed views; these references exist so unbind can reach the same
 * views after those fields are nulled.
 */
public class FragmentUserProfile_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value is how unbind detects that bindings
   * were already cleared, so nothing else should reset it.
   */
  public FragmentUserProfile target;

  /**
   * Holds the same View object stored in target.lblUserName, kept as a plain View so unbind can
   * remove its listener whatever has happened to the fragment's field. The fields below follow the
   * same pattern, one per clickable view.
   */
  public View viewLblUserName;

  public View viewImgFacebook;

  public View viewImgTelegram;

  public View viewImgLinkedIn;

  public View viewImgInstagram;

  public View viewImgEditProfile;

  public View viewImgEditContactUsUserProfile;

  public View viewFabRateUser;

  public View viewImgEditBiography;

  public View viewBtnFollow;

  public View viewBtnMessage;

  public View viewBtnDownloadResume;

  public View viewBtnShareResume;

  public View viewBtnCreateWebSite;

  public View viewBtnShowWebSite;

  public View viewDescBio;

  // Views bound only for their click handler, without a target field
  public View viewClickOnlyFirst;

  public View viewClickOnlySecond;

  public View viewClickOnlyThird;

  /**
   * Performs every lookup eagerly. A required lookup throws IllegalStateException naming the
   * quoted field or method if the id is absent from source, and a cast throws if the view has
   * another class. A layout missing any listed view therefore fails here rather than later with a
   * null field. source must be a hierarchy that contains all of these ids.
   */
  public FragmentUserProfile_ViewBinding(FragmentUserProfile target, View source) {
    this.target = target;

    // A reused scratch variable. Each clickable view is fetched into it once, then cast for its
    // field, saved in its own reference and given a listener, before the next clickable view
    // overwrites it.
    View view;
    // findRequiredViewAsType does the lookup and the class check in one step, and is used for
    // views that need only a field and no listener. The quoted string appears only in the error
    // message when the view is missing or has the wrong type.
    target.shmComments = Utils.findRequiredViewAsType(source, R.id.shmComments, "field 'shmComments'", CardviewShowMoreListContainer.class);
    target.contributedProjectsListView = Utils.findRequiredViewAsType(source, R.id.contributedProjectsListView, "field 'contributedProjectsListView'", ContributedProjectsListView.class);
    target.txtBiographyText = Utils.findRequiredViewAsType(source, R.id.txtBiographyText, "field 'txtBiographyText'", ExpandableTextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // gudStart and gudEnd use findRequiredView with no cast, which returns a plain View. The
    // fragment's fields must therefore accept a View, and any view class with these ids satisfies
    // the lookup.
    target.gudStart = Utils.findRequiredView(source, R.id.gudStart, "field 'gudStart'");
    target.gudEnd = Utils.findRequiredView(source, R.id.gudEnd, "field 'gudEnd'");
    target.txtFullName = Utils.findRequiredViewAsType(source, R.id.txtFullName, "field 'txtFullName'", TextView.class);
    target.imgCertified = Utils.findRequiredViewAsType(source, R.id.imgCertified, "field 'imgCertified'", ShImageView.class);
    // The description names both the field and the method, so a failure message points at both
    // uses of this id. The view is looked up once and shared by the cast and the listener.
    view = Utils.findRequiredView(source, R.id.lblUserName, "field 'lblUserName' and method 'onViewClicked'");
    // castView checks the already found view against TextView. On a mismatch it throws with the
    // field description instead of letting a ClassCastException surface later in the fragment.
    target.lblUserName = Utils.castView(view, R.id.lblUserName, "field 'lblUserName'", TextView.class);
    // Saved before the listener is attached, so every view that receives a listener also has a
    // reference that unbind later uses to remove it.
    viewLblUserName = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run the
    // re-enable step posted by the previous click. That flag is shared by all its instances, so
    // quick taps on two different bound views also collapse to a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class forwards to the same target.onViewClicked, so the fragment
        // can tell the sources apart only by the View passed in. Its id is the one looked up just
        // above. target here is the constructor parameter, not this.target, so the call reaches
        // the fragment whenever this listener is still attached.
        target.onViewClicked(v);
      }
    });
    target.lblUserStatusText = Utils.findRequiredViewAsType(source, R.id.lblUserStatusText, "field 'lblUserStatusText'", TextView.class);
    target.lblUserLocation = Utils.findRequiredViewAsType(source, R.id.lblUserLocation, "field 'lblUserLocation'", TextView.class);
    target.lblFollowerCount = Utils.findRequiredViewAsType(source, R.id.lblFollowerCount, "field 'lblFollowerCount'", TextView.class);
    target.lblConnectionCount = Utils.findRequiredViewAsType(source, R.id.lblConnectionCount, "field 'lblConnectionCount'", TextView.class);
    target.lblFollowerTitle = Utils.findRequiredViewAsType(source, R.id.lblFollowerTitle, "field 'lblFollowerTitle'", TextView.class);
    // vwHSplitter2 is looked up by a literal numeric id rather than an R.id constant. The lookup
    // and its failure message behave the same as for the other views.
    target.vwHSplitter2 = Utils.findRequiredView(source, 2131297965, "field 'vwHSplitter2'");
    target.lblBiographyTitle = Utils.findRequiredViewAsType(source, R.id.lblBiographyTitle, "field 'lblBiographyTitle'", TextView.class);
    target.lblContactUsTitle = Utils.findRequiredViewAsType(source, R.id.lblContactUsTitle, "field 'lblContactUsTitle'", TextView.class);
    target.imgLocationIcon = Utils.findRequiredViewAsType(source, R.id.imgLocationIcon, "field 'imgLocationIcon'", ImageView.class);
    target.lblAddress = Utils.findRequiredViewAsType(source, R.id.lblAddress, "field 'lblAddress'", TextView.class);
    target.imgMobileIcon = Utils.findRequiredViewAsType(source, R.id.imgMobileIcon, "field 'imgMobileIcon'", ImageView.class);
    target.lblMobileTitle = Utils.findRequiredViewAsType(source, R.id.lblMobileTitle, "field 'lblMobileTitle'", TextView.class);
    target.lblCellPhoneText = Utils.findRequiredViewAsType(source, R.id.lblCellPhoneText, "field 'lblCellPhoneText'", AutoLinkPhoneTextView.class);
    target.imgPhoneIcon = Utils.findRequiredViewAsType(source, R.id.imgPhoneIcon, "field 'imgPhoneIcon'", ImageView.class);
    target.lblPhoneTitle = Utils.findRequiredViewAsType(source, R.id.lblPhoneTitle, "field 'lblPhoneTitle'", TextView.class);
    target.lblPhoneText = Utils.findRequiredViewAsType(source, R.id.lblPhoneText, "field 'lblPhoneText'", AutoLinkPhoneTextView.class);
    target.imgEmailIcon = Utils.findRequiredViewAsType(source, R.id.imgEmailIcon, "field 'imgEmailIcon'", ImageView.class);
    target.imgEmailTitle = Utils.findRequiredViewAsType(source, R.id.imgEmailTitle, "field 'imgEmailTitle'", TextView.class);
    target.lblEmailText = Utils.findRequiredViewAsType(source, R.id.lblEmailText, "field 'lblEmailText'", TextView.class);
    target.imgWebsiteIcon = Utils.findRequiredViewAsType(source, R.id.imgWebsiteIcon, "field 'imgWebsiteIcon'", ImageView.class);
    target.imgWebsiteTitle = Utils.findRequiredViewAsType(source, R.id.imgWebsiteTitle, "field 'imgWebsiteTitle'", TextView.class);
    target.lblWebsiteText = Utils.findRequiredViewAsType(source, R.id.lblWebsiteText, "field 'lblWebsiteText'", TextView.class);
    target.vhHSplitter3 = Utils.findRequiredView(source, R.id.vhHSplitter3, "field 'vhHSplitter3'");
    target.spilator = Utils.findRequiredView(source, R.id.spilator, "field 'spilator'");
    // The four social icons repeat the same find, cast, store and listen steps. Each gets its own
    // listener instance and its own saved reference, though all four forward to the same method.
    view = Utils.findRequiredView(source, R.id.imgFacebook, "field 'imgFacebook' and method 'onViewClicked'");
    target.imgFacebook = Utils.castView(view, R.id.imgFacebook, "field 'imgFacebook'", ImageView.class);
    viewImgFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTelegram, "field 'imgTelegram' and method 'onViewClicked'");
    target.imgTelegram = Utils.castView(view, R.id.imgTelegram, "field 'imgTelegram'", ImageView.class);
    viewImgTelegram = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLinkedIn, "field 'imgLinkedIn' and method 'onViewClicked'");
    target.imgLinkedIn = Utils.castView(view, R.id.imgLinkedIn, "field 'imgLinkedIn'", ImageView.class);
    viewImgLinkedIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgInstagram, "field 'imgInstagram' and method 'onViewClicked'");
    target.imgInstagram = Utils.castView(view, R.id.imgInstagram, "field 'imgInstagram'", ImageView.class);
    viewImgInstagram = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.followersList = Utils.findRequiredViewAsType(source, R.id.followersList, "field 'followersList'", FollowersListView.class);
    target.shmMyJobPosition = Utils.findRequiredViewAsType(source, R.id.shmMyJobPosition, "field 'shmMyJobPosition'", CardviewShowMoreListJobOpportunities.class);
    target.scrollbar = Utils.findRequiredViewAsType(source, R.id.scrollbar, "field 'scrollbar'", NestedScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SimpleToolbar.class);
    target.avImgUserAvatar = Utils.findRequiredViewAsType(source, R.id.avImgUserAvatar, "field 'avImgUserAvatar'", AvatarImageView.class);
    view = Utils.findRequiredView(source, R.id.imgEditProfile, "field 'imgEditProfile' and method 'onViewClicked'");
    // Typed with the fully qualified rey material ImageView, because the simple name ImageView in
    // this file already means android.widget.ImageView. The edit biography and settings icons use
    // the same class.
    target.imgEditProfile = Utils.castView(view, R.id.imgEditProfile, "field 'imgEditProfile'", com.rey.material.widget.ImageView.class);
    viewImgEditProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgEditContactUsUserProfile, "field 'imgEditContactUsUserProfile' and method 'onViewClicked'");
    target.imgEditContactUsUserProfile = Utils.castView(view, R.id.imgEditContactUsUserProfile, "field 'imgEditContactUsUserProfile'", com.rey.material.widget.ImageView.class);
    viewImgEditContactUsUserProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgWallPaper = Utils.findRequiredViewAsType(source, R.id.imgWallPaper, "field 'imgWallPaper'", ImageView.class);
    target.ddmWallPaperPicker = Utils.findRequiredViewAsType(source, R.id.ddmWallPaperPicker, "field 'ddmWallPaperPicker'", DropDownMenu.class);
    target.lblFaxText = Utils.findRequiredViewAsType(source, R.id.lblFaxText, "field 'lblFaxText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fabRateUser, "field 'fabRateUser' and method 'onViewClicked'");
    // FloatingActionButton here is the arcmenu library class from the imports, not the Material
    // Components one. fabUserProfile below is cast to the same class.
    target.fabRateUser = Utils.castView(view, R.id.fabRateUser, "field 'fabRateUser'", FloatingActionButton.class);
    viewFabRateUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgEditBiography, "field 'imgEditBiography' and method 'onViewClicked'");
    target.imgEditBiography = Utils.castView(view, R.id.imgEditBiography, "field 'imgEditBiography'", com.rey.material.widget.ImageView.class);
    viewImgEditBiography = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.coorlUserProfile = Utils.findRequiredViewAsType(source, R.id.coorlUserProfile, "field 'coorlUserProfile'", CoordinatorLayout.class);
    target.conlFollower = Utils.findRequiredViewAsType(source, R.id.conlFollower, "field 'conlFollower'", ConstraintLayout.class);
    target.conlConnection = Utils.findRequiredViewAsType(source, R.id.conlConnection, "field 'conlConnection'", ConstraintLayout.class);
    target.profileProgress = Utils.findRequiredViewAsType(source, R.id.profileProgress, "field 'profileProgress'", ProfileCompleteProgressView.class);
    target.bageImgFillComplete = Utils.findRequiredViewAsType(source, R.id.bageImgFillComplete, "field 'bageImgFillComplete'", TextView.class);
    target.lblRateAve = Utils.findRequiredViewAsType(source, R.id.lblRateAve, "field 'lblRateAve'", TextView.class);
    target.lblRateCount = Utils.findRequiredViewAsType(source, R.id.lblRateCount, "field 'lblRateCount'", TextView.class);
    target.conlProgressProfile = Utils.findRequiredViewAsType(source, R.id.conlProgressProfile, "field 'conlProgressProfile'", RippleConstraintLayout.class);
    target.conlRate = Utils.findRequiredViewAsType(source, R.id.conlRate, "field 'conlRate'", RippleConstraintLayout.class);
    target.conlPostCount = Utils.findRequiredViewAsType(source, R.id.conlPostCount, "field 'conlPostCount'", RippleConstraintLayout.class);
    target.crdProgressProfile = Utils.findRequiredViewAsType(source, R.id.crdProgressProfile, "field 'crdProgressProfile'", CardView.class);
    target.reyProgressDownloadResume = Utils.findRequiredViewAsType(source, R.id.reyProgressDownloadResume, "field 'reyProgressDownloadResume'", ProgressView.class);
    target.lblPostCount = Utils.findRequiredViewAsType(source, R.id.lblPostCount, "field 'lblPostCount'", TextView.class);
    // fabUserProfile and imgSetting are bound as fields only; unlike fabRateUser, this class
    // attaches no listener to them.
    target.fabUserProfile = Utils.findRequiredViewAsType(source, R.id.fabUserProfile, "field 'fabUserProfile'", FloatingActionButton.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.imgSetting, "field 'imgSetting'", com.rey.material.widget.ImageView.class);
    target.shmRecentActivity = Utils.findRequiredViewAsType(source, R.id.shmRecentActivity, "field 'shmRecentActivity'", ShowMoreRecentActivity.class);
    // These fields hold ViewStub placeholders. Once a stub is inflated it removes itself from its
    // parent, so these fields keep pointing at the stub and not at the view that replaces it.
    target.stubExperienceList = Utils.findRequiredViewAsType(source, R.id.stubExperienceList, "field 'stubExperienceList'", ViewStub.class);
    target.stubEducationHistoryList = Utils.findRequiredViewAsType(source, R.id.stubEducationHistoryList, "field 'stubEducationHistoryList'", ViewStub.class);
    target.stubSkillsListView = Utils.findRequiredViewAsType(source, R.id.stubSkillsListView, "field 'stubSkillsListView'", ViewStub.class);
    target.stubInterest = Utils.findRequiredViewAsType(source, R.id.stubInterest, "field 'stubInterest'", ViewStub.class);
    target.stubDocumentsListView = Utils.findRequiredViewAsType(source, R.id.stubDocumentsListView, "field 'stubDocumentsListView'", ViewStub.class);
    // group is a ConstraintLayout Group, which applies visibility and elevation to the views it
    // references by id rather than containing them as children.
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.imgFaxIcon = Utils.findRequiredViewAsType(source, R.id.imgFaxIcon, "field 'imgFaxIcon'", ImageView.class);
    target.txtFaxTitle = Utils.findRequiredViewAsType(source, R.id.txtFaxTitle, "field 'txtFaxTitle'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.orderableLinear = Utils.findRequiredViewAsType(source, R.id.orderableLinear, "field 'orderableLinear'", OrderableLinearLayout.class);
    target.conlContact = Utils.findRequiredViewAsType(source, R.id.conlContact, "field 'conlContact'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btnFollow, "field 'btnFollow' and method 'onViewClicked'");
    target.btnFollow = Utils.castView(view, R.id.btnFollow, "field 'btnFollow'", Button.class);
    viewBtnFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btnUnFollow is bound without a listener, unlike btnFollow just above. Clicks on it are not
    // routed to onViewClicked by this class.
    target.btnUnFollow = Utils.findRequiredViewAsType(source, R.id.btnUnFollow, "field 'btnUnFollow'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnMessage, "field 'btnMessage' and method 'onViewClicked'");
    // btnMessage is cast to MaterialButton, while the other buttons use the rey material Button
    // imported as Button. Each cast must match the class the layout declares, or castView throws.
    target.btnMessage = Utils.castView(view, R.id.btnMessage, "field 'btnMessage'", MaterialButton.class);
    viewBtnMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDownloadResume, "field 'btnDownloadResume' and method 'onViewClicked'");
    target.btnDownloadResume = Utils.castView(view, R.id.btnDownloadResume, "field 'btnDownloadResume'", Button.class);
    viewBtnDownloadResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShareResume, "field 'btnShareResume' and method 'onViewClicked'");
    target.btnShareResume = Utils.castView(view, R.id.btnShareResume, "field 'btnShareResume'", Button.class);
    viewBtnShareResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.conlButton = Utils.findRequiredViewAsType(source, R.id.conlButton, "field 'conlButton'", ConstraintLayout.class);
    target.crdButtonResume = Utils.findRequiredViewAsType(source, R.id.crdButtonResume, "field 'crdButtonResume'", CardView.class);
    target.crdJobHunting = Utils.findRequiredViewAsType(source, R.id.crdJobHunting, "field 'crdJobHunting'", CardviewJobHunting.class);
    target.LanguageSkillListView = Utils.findRequiredViewAsType(source, R.id.LanguageSkillListView, "field 'LanguageSkillListView'", LanguageSkillsListView.class);
    target.portFolioListview = Utils.findRequiredViewAsType(source, R.id.portFolioListview, "field 'portFolioListview'", PortfolioItemListview.class);
    view = Utils.findRequiredView(source, R.id.btnCreateWebSite, "field 'btnCreateWebSite' and method 'onViewClicked'");
    target.btnCreateWebSite = Utils.castView(view, R.id.btnCreateWebSite, "field 'btnCreateWebSite'", Button.class);
    viewBtnCreateWebSite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShowWebSite, "field 'btnShowWebSite' and method 'onViewClicked'");
    target.btnShowWebSite = Utils.castView(view, R.id.btnShowWebSite, "field 'btnShowWebSite'", Button.class);
    viewBtnShowWebSite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // descBio is a DescriptionItem that is both stored on the fragment and given a click listener,
    // like the buttons before it.
    view = Utils.findRequiredView(source, R.id.descBio, "field 'descBio' and method 'onViewClicked'");
    target.descBio = Utils.castView(view, R.id.descBio, "field 'descBio'", DescriptionItem.class);
    viewDescBio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three click-only views have no fragment field, so the description names only the method,
    // and the found view is kept solely in these references. They are looked up by literal ids
    // instead of R.id constants.
    view = Utils.findRequiredView(source, 2131296550, "method 'onViewClicked'");
    viewClickOnlyFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296585, "method 'onViewClicked'");
    viewClickOnlySecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296606, "method 'onViewClicked'");
    viewClickOnlyThird = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Undoes the constructor. It clears the fragment's view fields so they stop referencing this
   * hierarchy, then detaches each listener this class installed.
   */
  @Override
  public void unbind() {
    // Copies the field into a local so the fragment can still be reached for clearing after
    // this.target is nulled below.
    FragmentUserProfile target = this.target;
    // A second call finds target null and throws, so double unbinding is a hard error rather than
    // a silent no-op. This also guarantees the saved view references below are never dereferenced
    // after already being nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment's fields, so the binding stops holding the fragment even though
    // clearing continues through the local.
    this.target = null;

    // Nulls exactly the fields the constructor assigned, one per lookup. A field added to the
    // constructor needs a matching line here, or the fragment keeps holding that view after
    // unbind.
    target.shmComments = null;
    target.contributedProjectsListView = null;
    target.txtBiographyText = null;
    target.collapsingToolbar = null;
    target.appBarLayout = null;
    target.gudStart = null;
    target.gudEnd = null;
    target.txtFullName = null;
    target.imgCertified = null;
    target.lblUserName = null;
    target.lblUserStatusText = null;
    target.lblUserLocation = null;
    target.lblFollowerCount = null;
    target.lblConnectionCount = null;
    target.lblFollowerTitle = null;
    target.vwHSplitter2 = null;
    target.lblBiographyTitle = null;
    target.lblContactUsTitle = null;
    target.imgLocationIcon = null;
    target.lblAddress = null;
    target.imgMobileIcon = null;
    target.lblMobileTitle = null;
    target.lblCellPhoneText = null;
    target.imgPhoneIcon = null;
    target.lblPhoneTitle = null;
    target.lblPhoneText = null;
    target.imgEmailIcon = null;
    target.imgEmailTitle = null;
    target.lblEmailText = null;
    target.imgWebsiteIcon = null;
    target.imgWebsiteTitle = null;
    target.lblWebsiteText = null;
    target.vhHSplitter3 = null;
    target.spilator = null;
    target.imgFacebook = null;
    target.imgTelegram = null;
    target.imgLinkedIn = null;
    target.imgInstagram = null;
    target.followersList = null;
    target.shmMyJobPosition = null;
    target.scrollbar = null;
    target.toolbar = null;
    target.avImgUserAvatar = null;
    target.imgEditProfile = null;
    target.imgEditContactUsUserProfile = null;
    target.imgWallPaper = null;
    target.ddmWallPaperPicker = null;
    target.lblFaxText = null;
    target.fabRateUser = null;
    target.imgEditBiography = null;
    target.coorlUserProfile = null;
    target.conlFollower = null;
    target.conlConnection = null;
    target.profileProgress = null;
    target.bageImgFillComplete = null;
    target.lblRateAve = null;
    target.lblRateCount = null;
    target.conlProgressProfile = null;
    target.conlRate = null;
    target.conlPostCount = null;
    target.crdProgressProfile = null;
    target.reyProgressDownloadResume = null;
    target.lblPostCount = null;
    target.fabUserProfile = null;
    target.imgSetting = null;
    target.shmRecentActivity = null;
    target.stubExperienceList = null;
    target.stubEducationHistoryList = null;
    target.stubSkillsListView = null;
    target.stubInterest = null;
    target.stubDocumentsListView = null;
    target.group = null;
    target.imgFaxIcon = null;
    target.txtFaxTitle = null;
    target.address = null;
    target.orderableLinear = null;
    target.conlContact = null;
    target.btnFollow = null;
    target.btnUnFollow = null;
    target.btnMessage = null;
    target.btnDownloadResume = null;
    target.btnShareResume = null;
    target.conlButton = null;
    target.crdButtonResume = null;
    target.crdJobHunting = null;
    target.LanguageSkillListView = null;
    target.portFolioListview = null;
    target.btnCreateWebSite = null;
    target.btnShowWebSite = null;
    target.descBio = null;

    // Listeners are removed through the saved references rather than the fragment's fields, which
    // were nulled just above. Removing them drops the anonymous listeners and, with them, the
    // fragment each one captured.
    viewLblUserName.setOnClickListener(null);
    viewLblUserName = null;
    viewImgFacebook.setOnClickListener(null);
    viewImgFacebook = null;
    viewImgTelegram.setOnClickListener(null);
    viewImgTelegram = null;
    viewImgLinkedIn.setOnClickListener(null);
    viewImgLinkedIn = null;
    viewImgInstagram.setOnClickListener(null);
    viewImgInstagram = null;
    viewImgEditProfile.setOnClickListener(null);
    viewImgEditProfile = null;
    viewImgEditContactUsUserProfile.setOnClickListener(null);
    viewImgEditContactUsUserProfile = null;
    viewFabRateUser.setOnClickListener(null);
    viewFabRateUser = null;
    viewImgEditBiography.setOnClickListener(null);
    viewImgEditBiography = null;
    viewBtnFollow.setOnClickListener(null);
    viewBtnFollow = null;
    viewBtnMessage.setOnClickListener(null);
    viewBtnMessage = null;
    viewBtnDownloadResume.setOnClickListener(null);
    viewBtnDownloadResume = null;
    viewBtnShareResume.setOnClickListener(null);
    viewBtnShareResume = null;
    viewBtnCreateWebSite.setOnClickListener(null);
    viewBtnCreateWebSite = null;
    viewBtnShowWebSite.setOnClickListener(null);
    viewBtnShowWebSite = null;
    viewDescBio.setOnClickListener(null);
    viewDescBio = null;
    // The click-only views can be reached only through these references, since no fragment field
    // ever held them.
    viewClickOnlyFirst.setOnClickListener(null);
    viewClickOnlyFirst = null;
    viewClickOnlySecond.setOnClickListener(null);
    viewClickOnlySecond = null;
    viewClickOnlyThird.setOnClickListener(null);
    viewClickOnlyThird = null;
  }
}
