/*
 * Connects FragmentCompanyProfile to the views of its profile layout and sends clicks on seven of
 * them to the fragment's onViewClicked. The constructor looks each id up under source; the
 * required lookups throw when an id is absent or has another type, so the layout must contain
 * every one of them. Each clickable view is also stored in a view field of this class, so unbind
 * can detach its listener after the fragment's fields are gone. unbind nulls every fragment field,
 * then removes those listeners, and throws if called a second time.
 */
package com.caldario.shaludeh.ui.companyProfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.caldario.shaludeh.ui.widget.StickyScrollView;
import com.caldario.shaludeh.ui.widget.companyProducts.CompanyProductListview;
import com.caldario.shaludeh.ui.widget.companyServices.CompanyServiceListview;
import com.caldario.shaludeh.ui.widget.customersListView.CustomersListView;
import com.caldario.shaludeh.ui.widget.documentsListView.DocumentsListView;
import com.caldario.shaludeh.ui.widget.expandableTextView.ExpandableTextView;
import com.caldario.shaludeh.ui.widget.personnelListView.PersonnelListView;
import com.caldario.shaludeh.ui.widget.showMoreListContainer.CardviewShowMoreListContainer;
import com.caldario.shaludeh.ui.widget.showMoreListContainer.CardviewShowMoreListJobOpportunities;
import com.caldario.shaludeh.ui.widget.showMoreRecentActivity.ShowMoreRecentActivity;
import com.caldario.shaludeh.utils.AutoLinkPhoneTextView;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;
import com.nh.utils.widget.rey.RippleConstraintLayout;
import com.nh.utils.widget.rey.ShWidgets.ShImageView;
import com.rey.material.widget.Button;

public class FragmentCompanyProfile_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  public FragmentCompanyProfile target;

  /**
   * Each of these seven fields holds one clickable view independently of the fragment's own field,
   * so its listener can still be removed in unbind after the fragment's fields have been set to
   * null.
   */
  public View viewEditProfile;

  public View viewEditBiography;

  public View viewEditContactUsProfile;

  public View viewRateCompany;

  public View viewFollow;

  public View viewUnFollow;

  public View viewMessage;

  public FragmentCompanyProfile_ViewBinding(final FragmentCompanyProfile target, View source) {
    this.target = target;

    // Reused for each clickable lookup: the view is found as a plain View, cast into the fragment
    // field, stored in a view field and then given its listener.
    View view;
    target.imgWallPaper = Utils.findRequiredViewAsType(source, R.id.imgWallPaper, "field 'imgWallPaper'", ImageView.class);
    target.ddmWallPaperPicker = Utils.findRequiredViewAsType(source, R.id.ddmWallPaperPicker, "field 'ddmWallPaperPicker'", DropDownMenu.class);
    target.toolbarComp = Utils.findRequiredViewAsType(source, R.id.toolbarComp, "field 'toolbarComp'", SimpleToolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // gudStart and gudEnd are looked up without a type, so any view with these ids is accepted and
    // bound as a plain View.
    target.gudStart = Utils.findRequiredView(source, R.id.gudStart, "field 'gudStart'");
    target.gudEnd = Utils.findRequiredView(source, R.id.gudEnd, "field 'gudEnd'");
    // The description string names both the field and the method; it is used only in the exception
    // message when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.imgEditProfile, "field 'imgEditProfile' and method 'onViewClicked'");
    // castView checks the type of the view already found; the rey material ImageView is written
    // fully qualified because android.widget.ImageView is imported for the other image fields.
    target.imgEditProfile = Utils.castView(view, R.id.imgEditProfile, "field 'imgEditProfile'", com.rey.material.widget.ImageView.class);
    viewEditProfile = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same onViewClicked with the clicked view, so the fragment
        // has to tell the sources apart by the view's id.
        target.onViewClicked(v);
      }
    });
    // From here the lookups are plain typed fields with no listener; a layout view of a different
    // class makes findRequiredViewAsType throw instead of binding the wrong type.
    target.bageImgFillComplete = Utils.findRequiredViewAsType(source, R.id.bageImgFillComplete, "field 'bageImgFillComplete'", TextView.class);
    target.lblFullName = Utils.findRequiredViewAsType(source, R.id.lblFullName, "field 'lblFullName'", TextView.class);
    target.imgCertified = Utils.findRequiredViewAsType(source, R.id.imgCertified, "field 'imgCertified'", ShImageView.class);
    target.lblUserName = Utils.findRequiredViewAsType(source, R.id.lblUserName, "field 'lblUserName'", TextView.class);
    target.lblUserStatusText = Utils.findRequiredViewAsType(source, R.id.lblUserStatusText, "field 'lblUserStatusText'", TextView.class);
    target.lblUserLocation = Utils.findRequiredViewAsType(source, R.id.lblUserLocation, "field 'lblUserLocation'", TextView.class);
    // Like the guides above, vSplAbove is bound as a plain View without a type check.
    target.vSplAbove = Utils.findRequiredView(source, R.id.vSplAbove, "field 'vSplAbove'");
    target.imgFollow = Utils.findRequiredViewAsType(source, R.id.imgFollow, "field 'imgFollow'", ImageView.class);
    target.lblFollowerCount = Utils.findRequiredViewAsType(source, R.id.lblFollowerCount, "field 'lblFollowerCount'", TextView.class);
    target.lblFollowerTitle = Utils.findRequiredViewAsType(source, R.id.lblFollowerTitle, "field 'lblFollowerTitle'", TextView.class);
    // The follower, rate and post-count containers are bound as RippleConstraintLayout fields
    // only; this class sets no click listener on them.
    target.conlFollower = Utils.findRequiredViewAsType(source, R.id.conlFollower, "field 'conlFollower'", RippleConstraintLayout.class);
    target.imgRate = Utils.findRequiredViewAsType(source, R.id.imgRate, "field 'imgRate'", ImageView.class);
    target.lblRateAve = Utils.findRequiredViewAsType(source, R.id.lblRateAve, "field 'lblRateAve'", TextView.class);
    target.lblRateCount = Utils.findRequiredViewAsType(source, R.id.lblRateCount, "field 'lblRateCount'", TextView.class);
    target.lblRateTitle = Utils.findRequiredViewAsType(source, R.id.lblRateTitle, "field 'lblRateTitle'", TextView.class);
    target.conlRate = Utils.findRequiredViewAsType(source, R.id.conlRate, "field 'conlRate'", RippleConstraintLayout.class);
    target.imgPost = Utils.findRequiredViewAsType(source, R.id.imgPost, "field 'imgPost'", ImageView.class);
    target.lblPostCount = Utils.findRequiredViewAsType(source, R.id.lblPostCount, "field 'lblPostCount'", TextView.class);
    target.lblPostTitle = Utils.findRequiredViewAsType(source, R.id.lblPostTitle, "field 'lblPostTitle'", TextView.class);
    target.conlPostCount = Utils.findRequiredViewAsType(source, R.id.conlPostCount, "field 'conlPostCount'", RippleConstraintLayout.class);
    target.vSplBottom = Utils.findRequiredView(source, R.id.vSplBottom, "field 'vSplBottom'");
    target.lblBiographyTitle = Utils.findRequiredViewAsType(source, R.id.lblBiographyTitle, "field 'lblBiographyTitle'", TextView.class);
    // The biography text is bound as an ExpandableTextView, so the layout must use that widget for
    // this id.
    target.txtBiographyText = Utils.findRequiredViewAsType(source, R.id.txtBiographyText, "field 'txtBiographyText'", ExpandableTextView.class);
    // Second clickable view, handled the same way as imgEditProfile: found, cast, stored in
    // viewEditBiography and given a debouncing listener.
    view = Utils.findRequiredView(source, R.id.imgEditBiography, "field 'imgEditBiography' and method 'onViewClicked'");
    target.imgEditBiography = Utils.castView(view, R.id.imgEditBiography, "field 'imgEditBiography'", com.rey.material.widget.ImageView.class);
    viewEditBiography = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lblContactUsTitle = Utils.findRequiredViewAsType(source, R.id.lblContactUsTitle, "field 'lblContactUsTitle'", TextView.class);
    // Third clickable view, stored in viewEditContactUsProfile so its listener can be cleared in
    // unbind.
    view = Utils.findRequiredView(source, R.id.imgEditContactUsProfile, "field 'imgEditContactUsProfile' and method 'onViewClicked'");
    target.imgEditContactUsProfile = Utils.castView(view, R.id.imgEditContactUsProfile, "field 'imgEditContactUsProfile'", com.rey.material.widget.ImageView.class);
    viewEditContactUsProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgLocationIcon = Utils.findRequiredViewAsType(source, R.id.imgLocationIcon, "field 'imgLocationIcon'", ImageView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.lblAddress = Utils.findRequiredViewAsType(source, R.id.lblAddress, "field 'lblAddress'", TextView.class);
    target.imgMobileIcon = Utils.findRequiredViewAsType(source, R.id.imgMobileIcon, "field 'imgMobileIcon'", ImageView.class);
    target.lblMobileTitle = Utils.findRequiredViewAsType(source, R.id.lblMobileTitle, "field 'lblMobileTitle'", TextView.class);
    // The cell phone and phone text fields require AutoLinkPhoneTextView; a plain TextView with
    // these ids would fail the type check.
    target.lblCellPhoneText = Utils.findRequiredViewAsType(source, R.id.lblCellPhoneText, "field 'lblCellPhoneText'", AutoLinkPhoneTextView.class);
    target.imgPhoneIcon = Utils.findRequiredViewAsType(source, R.id.imgPhoneIcon, "field 'imgPhoneIcon'", ImageView.class);
    target.imgPhoneTitle = Utils.findRequiredViewAsType(source, R.id.imgPhoneTitle, "field 'imgPhoneTitle'", TextView.class);
    target.lblPhoneText = Utils.findRequiredViewAsType(source, R.id.lblPhoneText, "field 'lblPhoneText'", AutoLinkPhoneTextView.class);
    target.imgFaxIcon = Utils.findRequiredViewAsType(source, R.id.imgFaxIcon, "field 'imgFaxIcon'", ImageView.class);
    target.txtFaxTitle = Utils.findRequiredViewAsType(source, R.id.txtFaxTitle, "field 'txtFaxTitle'", TextView.class);
    target.lblFaxText = Utils.findRequiredViewAsType(source, R.id.lblFaxText, "field 'lblFaxText'", TextView.class);
    target.imgEmailIcon = Utils.findRequiredViewAsType(source, R.id.imgEmailIcon, "field 'imgEmailIcon'", ImageView.class);
    target.imgEmailTitle = Utils.findRequiredViewAsType(source, R.id.imgEmailTitle, "field 'imgEmailTitle'", TextView.class);
    target.lblEmailText = Utils.findRequiredViewAsType(source, R.id.lblEmailText, "field 'lblEmailText'", TextView.class);
    target.imgWebsiteIcon = Utils.findRequiredViewAsType(source, R.id.imgWebsiteIcon, "field 'imgWebsiteIcon'", ImageView.class);
    target.imgWebsiteTitle = Utils.findRequiredViewAsType(source, R.id.imgWebsiteTitle, "field 'imgWebsiteTitle'", TextView.class);
    target.lblWebsiteText = Utils.findRequiredViewAsType(source, R.id.lblWebsiteText, "field 'lblWebsiteText'", TextView.class);
    // Bound as a plain View without a type check, like the other splitter fields.
    target.vhHSplitter3 = Utils.findRequiredView(source, R.id.vhHSplitter3, "field 'vhHSplitter3'");
    // The four social image views are bound without listeners here.
    target.imgFacebook = Utils.findRequiredViewAsType(source, R.id.imgFacebook, "field 'imgFacebook'", ImageView.class);
    target.imgTelegram = Utils.findRequiredViewAsType(source, R.id.imgTelegram, "field 'imgTelegram'", ImageView.class);
    target.imgLinkedIn = Utils.findRequiredViewAsType(source, R.id.imgLinkedIn, "field 'imgLinkedIn'", ImageView.class);
    target.imgInstagram = Utils.findRequiredViewAsType(source, R.id.imgInstagram, "field 'imgInstagram'", ImageView.class);
    target.customersListView = Utils.findRequiredViewAsType(source, R.id.customersListView, "field 'customersListView'", CustomersListView.class);
    target.shmCompComments = Utils.findRequiredViewAsType(source, R.id.shmCompComments, "field 'shmCompComments'", CardviewShowMoreListContainer.class);
    target.employeeCompListView = Utils.findRequiredViewAsType(source, R.id.employeeCompListView, "field 'employeeCompListView'", PersonnelListView.class);
    target.shmRecentActivity = Utils.findRequiredViewAsType(source, R.id.shmRecentActivity, "field 'shmRecentActivity'", ShowMoreRecentActivity.class);
    target.scrollbar = Utils.findRequiredViewAsType(source, R.id.scrollbar, "field 'scrollbar'", StickyScrollView.class);
    target.avImgCompanyLogo = Utils.findRequiredViewAsType(source, R.id.avImgCompanyLogo, "field 'avImgCompanyLogo'", AvatarImageView.class);
    // Fourth clickable view; it uses the FloatingActionButton from the arc menu library, which the
    // layout must match.
    view = Utils.findRequiredView(source, R.id.fabRateCompany, "field 'fabRateCompany' and method 'onViewClicked'");
    target.fabRateCompany = Utils.castView(view, R.id.fabRateCompany, "field 'fabRateCompany'", FloatingActionButton.class);
    viewRateCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.coorlCompanyProfile = Utils.findRequiredViewAsType(source, R.id.coorlCompanyProfile, "field 'coorlCompanyProfile'", CoordinatorLayout.class);
    target.companyProductListview = Utils.findRequiredViewAsType(source, R.id.companyProductListview, "field 'companyProductListview'", CompanyProductListview.class);
    target.documentsListView = Utils.findRequiredViewAsType(source, R.id.documentsListView, "field 'documentsListView'", DocumentsListView.class);
    // fabUserProfile has the same FloatingActionButton type as fabRateCompany but is bound as a
    // field only, with no click listener in this class.
    target.fabUserProfile = Utils.findRequiredViewAsType(source, R.id.fabUserProfile, "field 'fabUserProfile'", FloatingActionButton.class);
    target.shmMyJobPosition = Utils.findRequiredViewAsType(source, R.id.shmMyJobPosition, "field 'shmMyJobPosition'", CardviewShowMoreListJobOpportunities.class);
    // Bound as a ConstraintLayout Group, which the layout must declare with this id.
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.companyServiceListview = Utils.findRequiredViewAsType(source, R.id.companyServiceListview, "field 'companyServiceListview'", CompanyServiceListview.class);
    // btnFollow and btnUnFollow are both rey Buttons, each with its own listener that calls the
    // same onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnFollow, "field 'btnFollow' and method 'onViewClicked'");
    target.btnFollow = Utils.castView(view, R.id.btnFollow, "field 'btnFollow'", Button.class);
    viewFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUnFollow, "field 'btnUnFollow' and method 'onViewClicked'");
    target.btnUnFollow = Utils.castView(view, R.id.btnUnFollow, "field 'btnUnFollow'", Button.class);
    viewUnFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMessage, "field 'btnMessage' and method 'onViewClicked'");
    // The last clickable view is a MaterialButton; the type passed to castView must match the
    // layout or binding throws.
    target.btnMessage = Utils.castView(view, R.id.btnMessage, "field 'btnMessage'", MaterialButton.class);
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local so its fields can still be cleared after this.target is set
    // to null below.
    FragmentCompanyProfile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a second call fails at the check above, even if a
    // later step throws.
    this.target = null;

    // Every fragment field bound in the constructor is set back to null, in the same order, so
    // after unbind the fragment holds no reference to these views.
    target.imgWallPaper = null;
    target.ddmWallPaperPicker = null;
    target.toolbarComp = null;
    target.collapsingToolbar = null;
    target.appBarLayout = null;
    target.gudStart = null;
    target.gudEnd = null;
    target.imgEditProfile = null;
    target.bageImgFillComplete = null;
    target.lblFullName = null;
    target.imgCertified = null;
    target.lblUserName = null;
    target.lblUserStatusText = null;
    target.lblUserLocation = null;
    target.vSplAbove = null;
    target.imgFollow = null;
    target.lblFollowerCount = null;
    target.lblFollowerTitle = null;
    target.conlFollower = null;
    target.imgRate = null;
    target.lblRateAve = null;
    target.lblRateCount = null;
    target.lblRateTitle = null;
    target.conlRate = null;
    target.imgPost = null;
    target.lblPostCount = null;
    target.lblPostTitle = null;
    target.conlPostCount = null;
    target.vSplBottom = null;
    target.lblBiographyTitle = null;
    target.txtBiographyText = null;
    target.imgEditBiography = null;
    target.lblContactUsTitle = null;
    target.imgEditContactUsProfile = null;
    target.imgLocationIcon = null;
    target.address = null;
    target.lblAddress = null;
    target.imgMobileIcon = null;
    target.lblMobileTitle = null;
    target.lblCellPhoneText = null;
    target.imgPhoneIcon = null;
    target.imgPhoneTitle = null;
    target.lblPhoneText = null;
    target.imgFaxIcon = null;
    target.txtFaxTitle = null;
    target.lblFaxText = null;
    target.imgEmailIcon = null;
    target.imgEmailTitle = null;
    target.lblEmailText = null;
    target.imgWebsiteIcon = null;
    target.imgWebsiteTitle = null;
    target.lblWebsiteText = null;
    target.vhHSplitter3 = null;
    target.imgFacebook = null;
    target.imgTelegram = null;
    target.imgLinkedIn = null;
    target.imgInstagram = null;
    target.customersListView = null;
    target.shmCompComments = null;
    target.employeeCompListView = null;
    target.shmRecentActivity = null;
    target.scrollbar = null;
    target.avImgCompanyLogo = null;
    // Clickable views are nulled here like the rest; their listeners are removed afterwards
    // through the view fields.
    target.fabRateCompany = null;
    target.coorlCompanyProfile = null;
    target.companyProductListview = null;
    target.documentsListView = null;
    target.fabUserProfile = null;
    target.shmMyJobPosition = null;
    target.group = null;
    target.companyServiceListview = null;
    target.btnFollow = null;
    target.btnUnFollow = null;
    target.btnMessage = null;

    // Listeners are removed through this class's own references, because the fragment's copies are
    // already null; afterwards these views no longer call onViewClicked.
    viewEditProfile.setOnClickListener(null);
    viewEditProfile = null;
    viewEditBiography.setOnClickListener(null);
    viewEditBiography = null;
    viewEditContactUsProfile.setOnClickListener(null);
    viewEditContactUsProfile = null;
    viewRateCompany.setOnClickListener(null);
    viewRateCompany = null;
    viewFollow.setOnClickListener(null);
    viewFollow = null;
    viewUnFollow.setOnClickListener(null);
    viewUnFollow = null;
    // After this, the binding keeps no reference to the fragment or to any of its views.
    viewMessage.setOnClickListener(null);
    viewMessage = null;
  }
}
