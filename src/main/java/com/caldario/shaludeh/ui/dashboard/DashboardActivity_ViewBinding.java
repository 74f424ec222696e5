/*
 * Wires a DashboardActivity to its inflated layout. The constructor looks up each id under the
 * source view, checks its class and stores it into the activity's public fields. For fifteen
 * clickable ids it also installs a debouncing listener that forwards the tap to
 * target.onViewClicked, and it keeps each of those views in its own field here. unbind undoes the
 * constructor: it nulls the activity's fields, removes the listeners and drops the target, and it
 * may run only once. A missing id or wrong view class stops the constructor with
 * IllegalStateException, and the fields assigned before that point keep their values.
 */
package com.caldario.shaludeh.ui.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.nh.utils.widget.rey.RippleConstraintLayout;
import com.rey.material.widget.Button;

public class DashboardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that the bindings
   * are already cleared.
   */
  public DashboardActivity target;

  /**
   * viewImgSetting and the other view fields keep the clickable views apart from the activity's
   * fields. unbind nulls the activity's fields first and still needs each view afterwards to clear
   * its listener.
   */
  public View viewImgSetting;

  public View viewImgEditProfile;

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
   * source is the root that every lookup searches from, so an id outside that hierarchy fails. The
   * quoted strings only feed error messages; for example, a missing R.id.toolbar throws with text
   * naming field 'toolbar'.
   */
  public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
    this.target = target;

    // Scratch holder reused by each clickable id between lookup, cast, storing in a view field and
    // attaching the listener.
    View view;
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for ids
    // that need no listener.
    target.imgWallPaper = Utils.findRequiredViewAsType(source, R.id.img_wallpaper, "field 'imgWallPaper'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SimpleToolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    // Clickable ids are first fetched as plain Views so the same object can take a listener and be
    // kept in a view field. castView then checks the narrower field type and throws
    // IllegalStateException if the class differs.
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'imgSetting' and method 'onViewClicked'");
    target.imgSetting = Utils.castView(view, R.id.img_setting, "field 'imgSetting'", com.rey.material.widget.ImageView.class);
    viewImgSetting = view;
    // DebouncingOnClickListener keeps one enabled flag shared by all its instances and turns it
    // back on by posting to the view's message queue. A second tap on any of these views before
    // that post runs is dropped, not queued.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor's final target parameter, not the field. Clearing
        // this.target alone would not release the activity; the listener must be removed from the
        // view, which unbind does.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_edit_profile, "field 'imgEditProfile' and method 'onViewClicked'");
    target.imgEditProfile = Utils.castView(view, R.id.imgbtn_edit_profile, "field 'imgEditProfile'", com.rey.material.widget.ImageView.class);
    viewImgEditProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lblUserName = Utils.findRequiredViewAsType(source, R.id.lbl_user_name, "field 'lblUserName'", TextView.class);
    target.lblUserId = Utils.findRequiredViewAsType(source, R.id.lbl_user_id, "field 'lblUserId'", TextView.class);
    target.lblUserStatusText = Utils.findRequiredViewAsType(source, R.id.lbl_user_status_text, "field 'lblUserStatusText'", TextView.class);
    target.lblUserLocation = Utils.findRequiredViewAsType(source, R.id.lbl_user_location, "field 'lblUserLocation'", TextView.class);
    // vSplAbove is declared as a plain View, so findRequiredView's result is stored with no cast
    // step.
    target.vSplAbove = Utils.findRequiredView(source, R.id.v_spl_above, "field 'vSplAbove'");
    target.vSplBottom = Utils.findRequiredView(source, R.id.v_spl_bottom, "field 'vSplBottom'");
    target.imgFollow = Utils.findRequiredViewAsType(source, R.id.img_following, "field 'imgFollow'", ImageView.class);
    target.lblFollowerCount = Utils.findRequiredViewAsType(source, R.id.lbl_follower, "field 'lblFollowerCount'", TextView.class);
    target.lblFollowerTitle = Utils.findRequiredViewAsType(source, R.id.lbl_follower_txtTitle, "field 'lblFollowerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.conl_follower, "field 'conlFollower' and method 'onViewClicked'");
    target.conlFollower = Utils.castView(view, R.id.conl_follower, "field 'conlFollower'", RippleConstraintLayout.class);
    viewConlFollower = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgRate = Utils.findRequiredViewAsType(source, R.id.img_rate, "field 'imgRate'", ImageView.class);
    target.lblRateAve = Utils.findRequiredViewAsType(source, R.id.lbl_rate_ave, "field 'lblRateAve'", TextView.class);
    target.lblRateCount = Utils.findRequiredViewAsType(source, R.id.lbl_rate_count, "field 'lblRateCount'", TextView.class);
    target.lblRateTitle = Utils.findRequiredViewAsType(source, R.id.lbl_rate_title, "field 'lblRateTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.conl_rate, "field 'conlRate' and method 'onViewClicked'");
    target.conlRate = Utils.castView(view, R.id.conl_rate, "field 'conlRate'", RippleConstraintLayout.class);
    viewConlRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgPost = Utils.findRequiredViewAsType(source, R.id.img_post, "field 'imgPost'", ImageView.class);
    target.lblPostCount = Utils.findRequiredViewAsType(source, R.id.lbl_post_count, "field 'lblPostCount'", TextView.class);
    target.lblPostTitle = Utils.findRequiredViewAsType(source, R.id.lbl_post_title, "field 'lblPostTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.conl_post_count, "field 'conlPostCount' and method 'onViewClicked'");
    target.conlPostCount = Utils.castView(view, R.id.conl_post_count, "field 'conlPostCount'", RippleConstraintLayout.class);
    viewConlPostCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgConnection = Utils.findRequiredViewAsType(source, R.id.img_connection, "field 'imgConnection'", ImageView.class);
    target.lblConnectionCount = Utils.findRequiredViewAsType(source, R.id.lbl_cnnection_count, "field 'lblConnectionCount'", TextView.class);
    target.lblConnectionTitle = Utils.findRequiredViewAsType(source, R.id.lbl_connection_title, "field 'lblConnectionTitle'", TextView.class);
    // conl_connection is only typed and stored: no listener, matching its absence from the
    // activity's @OnClick list, so taps on it never reach onViewClicked.
    target.conlConnection = Utils.findRequiredViewAsType(source, R.id.conl_connection, "field 'conlConnection'", RippleConstraintLayout.class);
    target.conlUnknow = Utils.findRequiredViewAsType(source, R.id.conl_unknow, "field 'conlUnknow'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_create_resume, "field 'btnCreateResume' and method 'onViewClicked'");
    target.btnCreateResume = Utils.castView(view, R.id.btn_create_resume, "field 'btnCreateResume'", Button.class);
    viewBtnCreateResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_resume, "field 'btnDownloadResume' and method 'onViewClicked'");
    target.btnDownloadResume = Utils.castView(view, R.id.btn_download_resume, "field 'btnDownloadResume'", Button.class);
    viewBtnDownloadResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_post, "field 'btnCreatePost' and method 'onViewClicked'");
    target.btnCreatePost = Utils.castView(view, R.id.btn_create_post, "field 'btnCreatePost'", Button.class);
    viewBtnCreatePost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_message, "field 'btnMyMessage' and method 'onViewClicked'");
    target.btnMyMessage = Utils.castView(view, R.id.btn_my_message, "field 'btnMyMessage'", Button.class);
    viewBtnMyMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_profile, "field 'btnMyProfile' and method 'onViewClicked'");
    target.btnMyProfile = Utils.castView(view, R.id.btn_my_profile, "field 'btnMyProfile'", Button.class);
    viewBtnMyProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_announcement, "field 'btnAnnouncement' and method 'onViewClicked'");
    target.btnAnnouncement = Utils.castView(view, R.id.btn_announcement, "field 'btnAnnouncement'", Button.class);
    viewBtnAnnouncement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_business_page, "field 'btnBusinessPage' and method 'onViewClicked'");
    target.btnBusinessPage = Utils.castView(view, R.id.btn_business_page, "field 'btnBusinessPage'", Button.class);
    viewBtnBusinessPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewSpilator is a plain View like the separators above, so no type check is applied.
    target.viewSpilator = Utils.findRequiredView(source, R.id.view_spilator, "field 'viewSpilator'");
    view = Utils.findRequiredView(source, R.id.btn_job_opportiunities, "field 'btnJobOpportiunities' and method 'onViewClicked'");
    target.btnJobOpportiunities = Utils.castView(view, R.id.btn_job_opportiunities, "field 'btnJobOpportiunities'", Button.class);
    viewBtnJobOpportiunities = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_job_opportunities, "field 'btnAddJobOpportunities' and method 'onViewClicked'");
    target.btnAddJobOpportunities = Utils.castView(view, R.id.btn_add_job_opportunities, "field 'btnAddJobOpportunities'", Button.class);
    viewBtnAddJobOpportunities = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_job, "field 'btnSearchJob' and method 'onViewClicked'");
    target.btnSearchJob = Utils.castView(view, R.id.btn_search_job, "field 'btnSearchJob'", Button.class);
    viewBtnSearchJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These remaining lookups do not depend on one another. Their order only decides which missing
    // id is reported first when several are absent.
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'gridLayout'", ConstraintLayout.class);
    target.gulHalfPage = Utils.findRequiredViewAsType(source, R.id.gigual_half_page, "field 'gulHalfPage'", Guideline.class);
    target.lnlContentProfile = Utils.findRequiredViewAsType(source, R.id.lnl_content_profile, "field 'lnlContentProfile'", LinearLayout.class);
    target.scrollbar = Utils.findRequiredViewAsType(source, R.id.scroll_bar, "field 'scrollbar'", NestedScrollView.class);
    target.avImgUserAvatar = Utils.findRequiredViewAsType(source, R.id.avImView_user_avatar, "field 'avImgUserAvatar'", AvatarImageView.class);
    target.coorlUserProfile = Utils.findRequiredViewAsType(source, R.id.coorl_user_profile, "field 'coorlUserProfile'", CoordinatorLayout.class);
  }

  /**
   * Can succeed only once per instance. A second call hits the null check below and throws instead
   * of touching the views again.
   */
  @Override
  public void unbind() {
    DashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other teardown, so the guard above trips on every later call.
    this.target = null;

    // Nulls every field the constructor set on the activity, so it stops referring to views of
    // this layout. Any code that reads these fields afterwards gets null.
    target.imgWallPaper = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appBarLayout = null;
    target.imgSetting = null;
    target.imgEditProfile = null;
    target.lblUserName = null;
    target.lblUserId = null;
    target.lblUserStatusText = null;
    target.lblUserLocation = null;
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
    target.gridLayout = null;
    target.gulHalfPage = null;
    target.lnlContentProfile = null;
    target.scrollbar = null;
    target.avImgUserAvatar = null;
    target.coorlUserProfile = null;

    // Removing each listener breaks the chain from view to listener to activity built in the
    // constructor. Nulling the view field then lets this object release the view as well.
    viewImgSetting.setOnClickListener(null);
    viewImgSetting = null;
    viewImgEditProfile.setOnClickListener(null);
    viewImgEditProfile = null;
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
