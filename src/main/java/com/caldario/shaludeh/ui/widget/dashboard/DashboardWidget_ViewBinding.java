/*
 * Connects a DashboardWidget to the views of its inflated layout. The constructor looks up each id
 * under the source view, checks and casts it to the field's type, and stores it on the widget. For
 * each clickable id it also installs a debounced listener that forwards the tap to onViewClicked.
 * The clickable views are kept in this object's own fields as well, so unbind can detach their
 * listeners after the widget's fields are cleared. unbind undoes the constructor's work exactly
 * once; a second call throws.
 */
package com.caldario.shaludeh.ui.widget.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.nh.utils.widget.rey.RippleConstraintLayout;
import com.rey.material.widget.Button;

/**
 * Holds the bound widget and each clicked view from construction until unbind.
 */
public class DashboardWidget_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses the null value to refuse a second call.
   */
  public DashboardWidget target;

  /**
   * Kept apart from target.conlFollower so unbind can still reach the view after clearing that
   * field. The same holds for each view-prefixed field below.
   */
  public View viewConlFollower;

  public View viewConlRate;

  public View viewConlPostCount;

  public View viewBtnCreateResume;

  public View viewBtnDownloadResume;

  public View viewBtnCreatePost;

  public View viewBtnMyMessage;

  public View viewBtnMyProfile;

  public View viewBtnAnnouncement;

  public View viewBtnBusinessPage;

  public View viewBtnJobOpportiunities;

  public View viewBtnAddJobOpportunities;

  public View viewBtnSearchJob;

  /**
   * Works in one pass in field order. If any lookup fails it throws at that point, leaving earlier
   * target fields set and later ones null.
   */
  public DashboardWidget_ViewBinding(final DashboardWidget target, View source) {
    this.target = target;

    // Reused holder for each clickable view across its lookup, cast, storage and listener setup.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // an ImageView. The quoted description is used only to name the field in that message.
    target.imgWallPaper = Utils.findRequiredViewAsType(source, R.id.img_wallPaper, "field 'imgWallPaper'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SimpleToolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.imgSetting, "field 'imgSetting'", com.rey.material.widget.ImageView.class);
    target.imgEditProfile = Utils.findRequiredViewAsType(source, R.id.imgEditProfile, "field 'imgEditProfile'", com.rey.material.widget.ImageView.class);
    target.lblUserName = Utils.findRequiredViewAsType(source, R.id.lblUserName, "field 'lblUserName'", TextView.class);
    target.lblUserId = Utils.findRequiredViewAsType(source, R.id.lblUserId, "field 'lblUserId'", TextView.class);
    target.lblUserStatusText = Utils.findRequiredViewAsType(source, R.id.lblUserStatusText, "field 'lblUserStatusText'", TextView.class);
    target.lblUserLocation = Utils.findRequiredViewAsType(source, R.id.lblUserLocation, "field 'lblUserLocation'", TextView.class);
    target.imgFollow = Utils.findRequiredViewAsType(source, R.id.imgFollow, "field 'imgFollow'", ImageView.class);
    target.lblFollowerCount = Utils.findRequiredViewAsType(source, R.id.lblFollowerCount, "field 'lblFollowerCount'", TextView.class);
    target.lblFollowerTitle = Utils.findRequiredViewAsType(source, R.id.lblFollowerTitle, "field 'lblFollowerTitle'", TextView.class);
    // Clickable ids take two steps instead. findRequiredView's message names both the field and
    // onViewClicked, and castView then reports a type mismatch separately.
    view = Utils.findRequiredView(source, R.id.conlFollower, "field 'conlFollower' and method 'onViewClicked'");
    target.conlFollower = Utils.castView(view, R.id.conlFollower, "field 'conlFollower'", RippleConstraintLayout.class);
    // Saved so unbind can clear the listener. unbind nulls target.conlFollower first, so this copy
    // is then the only path back to the view.
    viewConlFollower = view;
    // ButterKnife's debounced listener ignores a click that arrives before clicks are re-enabled
    // after the previous one, and that gate is shared by all its listeners. A quick double tap
    // therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes on the tapped view, whose id selects the branch in onViewClicked.
        target.onViewClicked(v);
      }
    });
    target.imgRate = Utils.findRequiredViewAsType(source, R.id.imgRate, "field 'imgRate'", ImageView.class);
    target.lblRateAve = Utils.findRequiredViewAsType(source, R.id.lblRateAve, "field 'lblRateAve'", TextView.class);
    target.lblRateCount = Utils.findRequiredViewAsType(source, R.id.lblRateCount, "field 'lblRateCount'", TextView.class);
    target.lblRateTitle = Utils.findRequiredViewAsType(source, R.id.lblRateTitle, "field 'lblRateTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.conlRate, "field 'conlRate' and method 'onViewClicked'");
    target.conlRate = Utils.castView(view, R.id.conlRate, "field 'conlRate'", RippleConstraintLayout.class);
    viewConlRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgPost = Utils.findRequiredViewAsType(source, R.id.imgPost, "field 'imgPost'", ImageView.class);
    target.lblPostCount = Utils.findRequiredViewAsType(source, R.id.lblPostCount, "field 'lblPostCount'", TextView.class);
    target.lblPostTitle = Utils.findRequiredViewAsType(source, R.id.lblPostTitle, "field 'lblPostTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.conlPostCount, "field 'conlPostCount' and method 'onViewClicked'");
    target.conlPostCount = Utils.castView(view, R.id.conlPostCount, "field 'conlPostCount'", RippleConstraintLayout.class);
    viewConlPostCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgConnection = Utils.findRequiredViewAsType(source, R.id.imgConnection, "field 'imgConnection'", ImageView.class);
    target.lblConnectionCount = Utils.findRequiredViewAsType(source, R.id.lblConnectionCount, "field 'lblConnectionCount'", TextView.class);
    target.lblConnectionTitle = Utils.findRequiredViewAsType(source, R.id.lblConnectionTitle, "field 'lblConnectionTitle'", TextView.class);
    // conlConnection is bound without a listener, so taps on it never reach onViewClicked through
    // this binding.
    target.conlConnection = Utils.findRequiredViewAsType(source, R.id.conlConnection, "field 'conlConnection'", RippleConstraintLayout.class);
    target.conlUnknow = Utils.findRequiredViewAsType(source, R.id.conlUnknow, "field 'conlUnknow'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCreateResume, "field 'btnCreateResume' and method 'onViewClicked'");
    target.btnCreateResume = Utils.castView(view, R.id.btnCreateResume, "field 'btnCreateResume'", Button.class);
    viewBtnCreateResume = view;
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
    view = Utils.findRequiredView(source, R.id.btnCreatePost, "field 'btnCreatePost' and method 'onViewClicked'");
    target.btnCreatePost = Utils.castView(view, R.id.btnCreatePost, "field 'btnCreatePost'", Button.class);
    viewBtnCreatePost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMyMessage, "field 'btnMyMessage' and method 'onViewClicked'");
    target.btnMyMessage = Utils.castView(view, R.id.btnMyMessage, "field 'btnMyMessage'", Button.class);
    viewBtnMyMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMyProfile, "field 'btnMyProfile' and method 'onViewClicked'");
    target.btnMyProfile = Utils.castView(view, R.id.btnMyProfile, "field 'btnMyProfile'", Button.class);
    viewBtnMyProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAnnouncement, "field 'btnAnnouncement' and method 'onViewClicked'");
    target.btnAnnouncement = Utils.castView(view, R.id.btnAnnouncement, "field 'btnAnnouncement'", Button.class);
    viewBtnAnnouncement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBusinessPage, "field 'btnBusinessPage' and method 'onViewClicked'");
    target.btnBusinessPage = Utils.castView(view, R.id.btnBusinessPage, "field 'btnBusinessPage'", Button.class);
    viewBtnBusinessPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, so a view of any type with this id is accepted.
    target.viewSpilator = Utils.findRequiredView(source, R.id.view_spilator, "field 'viewSpilator'");
    view = Utils.findRequiredView(source, R.id.btnJobOpportiunities, "field 'btnJobOpportiunities' and method 'onViewClicked'");
    target.btnJobOpportiunities = Utils.castView(view, R.id.btnJobOpportiunities, "field 'btnJobOpportiunities'", Button.class);
    viewBtnJobOpportiunities = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddJobOpportunities, "field 'btnAddJobOpportunities' and method 'onViewClicked'");
    target.btnAddJobOpportunities = Utils.castView(view, R.id.btnAddJobOpportunities, "field 'btnAddJobOpportunities'", Button.class);
    viewBtnAddJobOpportunities = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearchJob, "field 'btnSearchJob' and method 'onViewClicked'");
    target.btnSearchJob = Utils.castView(view, R.id.btnSearchJob, "field 'btnSearchJob'", Button.class);
    viewBtnSearchJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollbar = Utils.findRequiredViewAsType(source, R.id.scrollbar, "field 'scrollbar'", NestedScrollView.class);
    target.avImgUserAvatar = Utils.findRequiredViewAsType(source, R.id.av_imgUserAvatar, "field 'avImgUserAvatar'", AvatarImageView.class);
  }

  /**
   * Detaches this binding: it clears every view field set on the target and every listener the
   * constructor installed.
   */
  @Override
  public void unbind() {
    // Read into a local so the fields can still be cleared after this.target is set to null.
    DashboardWidget target = this.target;
    // A second or later call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a repeat call is refused even if a later step
    // throws.
    this.target = null;

    // Clears exactly the target fields the constructor assigned, in the same order, so the widget
    // keeps no references into the bound layout.
    target.imgWallPaper = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.imgSetting = null;
    target.imgEditProfile = null;
    target.lblUserName = null;
    target.lblUserId = null;
    target.lblUserStatusText = null;
    target.lblUserLocation = null;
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
    target.btnCreateResume = null;
    target.btnDownloadResume = null;
    target.btnCreatePost = null;
    target.btnMyMessage = null;
    target.btnMyProfile = null;
    target.btnAnnouncement = null;
    target.btnBusinessPage = null;
    target.viewSpilator = null;
    target.btnJobOpportiunities = null;
    target.btnAddJobOpportunities = null;
    target.btnSearchJob = null;
    target.scrollbar = null;
    target.avImgUserAvatar = null;

    // Listener removal goes through the saved view references because the target fields are
    // already null. Setting null releases each anonymous DebouncingOnClickListener, which captures
    // the target parameter and would otherwise keep the widget reachable from its views.
    viewConlFollower.setOnClickListener(null);
    viewConlFollower = null;
    viewConlRate.setOnClickListener(null);
    viewConlRate = null;
    viewConlPostCount.setOnClickListener(null);
    viewConlPostCount = null;
    viewBtnCreateResume.setOnClickListener(null);
    viewBtnCreateResume = null;
    viewBtnDownloadResume.setOnClickListener(null);
    viewBtnDownloadResume = null;
    viewBtnCreatePost.setOnClickListener(null);
    viewBtnCreatePost = null;
    viewBtnMyMessage.setOnClickListener(null);
    viewBtnMyMessage = null;
    viewBtnMyProfile.setOnClickListener(null);
    viewBtnMyProfile = null;
    viewBtnAnnouncement.setOnClickListener(null);
    viewBtnAnnouncement = null;
    viewBtnBusinessPage.setOnClickListener(null);
    viewBtnBusinessPage = null;
    viewBtnJobOpportiunities.setOnClickListener(null);
    viewBtnJobOpportiunities = null;
    viewBtnAddJobOpportunities.setOnClickListener(null);
    viewBtnAddJobOpportunities = null;
    viewBtnSearchJob.setOnClickListener(null);
    viewBtnSearchJob = null;
  }
}
