/*
 * Binds a FragDashboard's view fields to views found under a layout root, routes clicks on
 * fourteen of those views to the fragment's one onViewClicked handler, and later undoes the
 * binding. The constructor looks up each required view by resource id and casts it to the field's
 * type. For each clickable view it keeps the raw View in a field of this binder and attaches a
 * debouncing listener. unbind reverses this exactly once: it clears the fragment's view fields,
 * detaches each listener and drops the binder's own references.
 */
package com.caldario.shaludeh.ui.widget.mainbuttonbar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.DashboardItem;
import com.nh.utils.widget.rey.RippleConstraintLayout;
import com.rey.material.widget.ImageView;
import com.rey.material.widget.Spinner;

import io.codetail.widget.RevealFrameLayout;

/**
 * ButterKnife Unbinder for FragDashboard; the caller keeps the instance and calls unbind when the
 * fragment's views are torn down.
 */
public class FragDashboard_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its marker that the bindings
   * are already cleared.
   */
  public FragDashboard target;

  /**
   * Each viewXxx field holds a clickable view so unbind can remove its listener without going
   * through the fragment, whose fields it nulls first.
   */
  public View viewImgClose;

  public View viewFabSelectAvatar;

  public View viewTxtMyDomain;

  public View viewConlFollower;

  public View viewConlRate;

  public View viewConlPostCount;

  public View viewMyProfile;

  public View viewCreateYourWebsite;

  public View viewDownloadResume;

  public View viewHelp;

  public View viewShareResume;

  public View viewShareWebSiteAddress;

  public View viewHelpSite;

  public View viewBackground;

  /**
   * Every lookup is required, so a layout under source that lacks any of these ids makes
   * construction fail with an exception whose message includes the description string given to
   * that lookup.
   */
  public FragDashboard_ViewBinding(final FragDashboard target, View source) {
    this.target = target;

    // Reused local: holds each clickable view between its lookup, its cast into the fragment field
    // and the listener setup.
    View view;
    // Looked up once as a plain View and then cast, so the same object fills both the fragment
    // field and the listener field.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    viewImgClose = view;
    // A debouncing listener filters rapid repeated clicks, so a double tap does not call the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All fourteen listeners call this same method with the clicked view, so onViewClicked
        // must branch on the view it receives.
        target.onViewClicked(clicked);
      }
    });
    // Lookup and cast happen in one step here because no listener needs the raw view.
    target.avImgUserAvatar = Utils.findRequiredViewAsType(source, R.id.avImgUserAvatar, "field 'avImgUserAvatar'", AvatarImageView.class);
    view = Utils.findRequiredView(source, R.id.fabSelectAvatar, "field 'fabSelectAvatar' and method 'onViewClicked'");
    target.fabSelectAvatar = Utils.castView(view, R.id.fabSelectAvatar, "field 'fabSelectAvatar'", FloatingActionButton.class);
    viewFabSelectAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.spManageable = Utils.findRequiredViewAsType(source, R.id.spManageable, "field 'spManageable'", Spinner.class);
    target.lblFullName = Utils.findRequiredViewAsType(source, R.id.lblFullName, "field 'lblFullName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtMyDomain, "field 'txtMyDomain' and method 'onViewClicked'");
    target.txtMyDomain = Utils.castView(view, R.id.txtMyDomain, "field 'txtMyDomain'", TextView.class);
    viewTxtMyDomain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lblUserStatusText = Utils.findRequiredViewAsType(source, R.id.lblUserStatusText, "field 'lblUserStatusText'", TextView.class);
    // Separator views stay typed as plain View, so no cast or type check happens.
    target.vSplAbove = Utils.findRequiredView(source, R.id.vSplAbove, "field 'vSplAbove'");
    target.vSplBottom = Utils.findRequiredView(source, R.id.vSplBottom, "field 'vSplBottom'");
    // Written fully qualified because the imported ImageView is the material-library class used
    // for imgClose; these icons use the platform class instead.
    target.imgFollow = Utils.findRequiredViewAsType(source, R.id.imgFollow, "field 'imgFollow'", android.widget.ImageView.class);
    target.lblFollowerCount = Utils.findRequiredViewAsType(source, R.id.lblFollowerCount, "field 'lblFollowerCount'", TextView.class);
    target.lblFollowerTitle = Utils.findRequiredViewAsType(source, R.id.lblFollowerTitle, "field 'lblFollowerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.conlFollower, "field 'conlFollower' and method 'onViewClicked'");
    target.conlFollower = Utils.castView(view, R.id.conlFollower, "field 'conlFollower'", RippleConstraintLayout.class);
    viewConlFollower = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgRate = Utils.findRequiredViewAsType(source, R.id.imgRate, "field 'imgRate'", android.widget.ImageView.class);
    target.lblRateAve = Utils.findRequiredViewAsType(source, R.id.lblRateAve, "field 'lblRateAve'", TextView.class);
    target.lblRateCount = Utils.findRequiredViewAsType(source, R.id.lblRateCount, "field 'lblRateCount'", TextView.class);
    target.lblRateTitle = Utils.findRequiredViewAsType(source, R.id.lblRateTitle, "field 'lblRateTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.conlRate, "field 'conlRate' and method 'onViewClicked'");
    target.conlRate = Utils.castView(view, R.id.conlRate, "field 'conlRate'", RippleConstraintLayout.class);
    viewConlRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgPost = Utils.findRequiredViewAsType(source, R.id.imgPost, "field 'imgPost'", android.widget.ImageView.class);
    target.lblPostCount = Utils.findRequiredViewAsType(source, R.id.lblPostCount, "field 'lblPostCount'", TextView.class);
    target.lblPostTitle = Utils.findRequiredViewAsType(source, R.id.lblPostTitle, "field 'lblPostTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.conlPostCount, "field 'conlPostCount' and method 'onViewClicked'");
    target.conlPostCount = Utils.castView(view, R.id.conlPostCount, "field 'conlPostCount'", RippleConstraintLayout.class);
    viewConlPostCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgConnection = Utils.findRequiredViewAsType(source, R.id.imgConnection, "field 'imgConnection'", android.widget.ImageView.class);
    target.lblConnectionCount = Utils.findRequiredViewAsType(source, R.id.lblConnectionCount, "field 'lblConnectionCount'", TextView.class);
    target.lblConnectionTitle = Utils.findRequiredViewAsType(source, R.id.lblConnectionTitle, "field 'lblConnectionTitle'", TextView.class);
    // Unlike the follower, rate and post-count containers, the connection container gets no click
    // listener, so taps on it reach no handler here.
    target.conlConnection = Utils.findRequiredViewAsType(source, R.id.conlConnection, "field 'conlConnection'", RippleConstraintLayout.class);
    // conlUnknow is a plain ConstraintLayout, not the ripple variant used by the counter
    // containers above.
    target.conlUnknow = Utils.findRequiredViewAsType(source, R.id.conlUnknow, "field 'conlUnknow'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.myProfile, "field 'myProfile' and method 'onViewClicked'");
    target.myProfile = Utils.castView(view, R.id.myProfile, "field 'myProfile'", DashboardItem.class);
    viewMyProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.createYourWebsite, "field 'createYourWebsite' and method 'onViewClicked'");
    target.createYourWebsite = Utils.castView(view, R.id.createYourWebsite, "field 'createYourWebsite'", DashboardItem.class);
    viewCreateYourWebsite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.downloadResume, "field 'downloadResume' and method 'onViewClicked'");
    target.downloadResume = Utils.castView(view, R.id.downloadResume, "field 'downloadResume'", DashboardItem.class);
    viewDownloadResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.help, "field 'help' and method 'onViewClicked'");
    target.help = Utils.castView(view, R.id.help, "field 'help'", DashboardItem.class);
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Another separator kept as a plain View, bound between the help and share items.
    target.viewSpilator1 = Utils.findRequiredView(source, R.id.viewSpilator1, "field 'viewSpilator1'");
    view = Utils.findRequiredView(source, R.id.shareResume, "field 'shareResume' and method 'onViewClicked'");
    target.shareResume = Utils.castView(view, R.id.shareResume, "field 'shareResume'", DashboardItem.class);
    viewShareResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareWebSiteAddress, "field 'shareWebSiteAddress' and method 'onViewClicked'");
    target.shareWebSiteAddress = Utils.castView(view, R.id.shareWebSiteAddress, "field 'shareWebSiteAddress'", DashboardItem.class);
    viewShareWebSiteAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.helpSite, "field 'helpSite' and method 'onViewClicked'");
    target.helpSite = Utils.castView(view, R.id.helpSite, "field 'helpSite'", DashboardItem.class);
    viewHelpSite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three containers are field-only bindings; rootDialog is a RevealFrameLayout, so the
    // fragment can run reveal animations on it.
    target.lnlContentProfile = Utils.findRequiredViewAsType(source, R.id.lnlContentProfile, "field 'lnlContentProfile'", LinearLayout.class);
    target.scrollbar = Utils.findRequiredViewAsType(source, R.id.scrollbar, "field 'scrollbar'", NestedScrollView.class);
    target.rootDialog = Utils.findRequiredViewAsType(source, R.id.rootDialog, "field 'rootDialog'", RevealFrameLayout.class);
    // viewBackground is bound only for its click; the fragment has no matching field, which is why
    // the description names just the method.
    view = Utils.findRequiredView(source, R.id.viewBackground, "method 'onViewClicked'");
    viewBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases every reference made by the constructor; a second call throws instead of doing
   * nothing.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared before the view fields are nulled.
    FragDashboard target = this.target;
    // Guards against double unbind, because the listener fields below would already be null and
    // the calls on them would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining work, so a repeated call hits the guard above even if this one
    // fails partway.
    this.target = null;

    // Nulling the fragment's view fields lets the views be collected while the fragment instance
    // lives on.
    target.imgClose = null;
    target.avImgUserAvatar = null;
    target.fabSelectAvatar = null;
    target.spManageable = null;
    target.lblFullName = null;
    target.txtMyDomain = null;
    target.lblUserStatusText = null;
    target.vSplAbove = null;
    target.vSplBottom = null;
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
    target.imgConnection = null;
    target.lblConnectionCount = null;
    target.lblConnectionTitle = null;
    target.conlConnection = null;
    target.conlUnknow = null;
    target.myProfile = null;
    target.createYourWebsite = null;
    target.downloadResume = null;
    target.help = null;
    target.viewSpilator1 = null;
    target.shareResume = null;
    target.shareWebSiteAddress = null;
    target.helpSite = null;
    target.lnlContentProfile = null;
    target.scrollbar = null;
    target.rootDialog = null;

    // Each anonymous listener captures target, so detaching it stops the views from keeping the
    // fragment reachable.
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewFabSelectAvatar.setOnClickListener(null);
    viewFabSelectAvatar = null;
    viewTxtMyDomain.setOnClickListener(null);
    viewTxtMyDomain = null;
    viewConlFollower.setOnClickListener(null);
    viewConlFollower = null;
    viewConlRate.setOnClickListener(null);
    viewConlRate = null;
    viewConlPostCount.setOnClickListener(null);
    viewConlPostCount = null;
    viewMyProfile.setOnClickListener(null);
    viewMyProfile = null;
    viewCreateYourWebsite.setOnClickListener(null);
    viewCreateYourWebsite = null;
    viewDownloadResume.setOnClickListener(null);
    viewDownloadResume = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewShareResume.setOnClickListener(null);
    viewShareResume = null;
    viewShareWebSiteAddress.setOnClickListener(null);
    viewShareWebSiteAddress = null;
    viewHelpSite.setOnClickListener(null);
    viewHelpSite = null;
    // viewBackground has no fragment field, so removing its listener and dropping this reference
    // is all that is needed.
    viewBackground.setOnClickListener(null);
    viewBackground = null;
  }
}
