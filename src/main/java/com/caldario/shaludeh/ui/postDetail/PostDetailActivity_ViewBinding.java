/*
 * Copies views out of an inflated post-detail layout into the public fields of a
 * PostDetailActivity and hooks the share and send icons to its onViewClicked method, then undoes
 * all of it in unbind. The constructor does every lookup against the given source view, and unbind
 * nulls the same fields and detaches the two click listeners. One instance serves a single
 * bind/unbind cycle: after unbind the target is cleared, and a second unbind throws.
 */
package com.caldario.shaludeh.ui.postDetail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.RadioGroup;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;

import me.relex.circleindicator.CircleIndicator;

import org.apmem.tools.layouts.FlowLayout;

public class PostDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, which is also how unbind
   * detects a repeated call.
   */
  public PostDetailActivity target;

  /**
   * Raw share view kept separately so unbind can still remove its click listener after
   * target.imgShare has been nulled.
   */
  public View viewImgShare;

  /**
   * Raw send view, held for the same reason as viewImgShare.
   */
  public View viewImgSend;

  public PostDetailActivity_ViewBinding(final PostDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType looks up an id under source and casts it. If the view is absent
    // or of another type it throws, and the quoted text names the field in that error.
    target.vpPostImages = Utils.findRequiredViewAsType(source, R.id.vp_post_images, "field 'vpPostImages'", ViewPager.class);
    target.lblSendDate = Utils.findRequiredViewAsType(source, R.id.lbl_send_date, "field 'lblSendDate'", TextView.class);
    target.ddmPostDetail = Utils.findRequiredViewAsType(source, R.id.ddm_post_detail, "field 'ddmPostDetail'", DropDownMenu.class);
    target.lblToolbarTitle = Utils.findRequiredViewAsType(source, R.id.lbl_toolbar_title, "field 'lblToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.vpIndicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'vpIndicator'", CircleIndicator.class);
    target.lblLikesCount = Utils.findRequiredViewAsType(source, R.id.lbl_likes_count, "field 'lblLikesCount'", TextView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'imgLike'", ImageView.class);
    target.imgBookmark = Utils.findRequiredViewAsType(source, R.id.img_bookmark, "field 'imgBookmark'", ImageView.class);
    // Share and send are looked up and cast in two steps because the uncast view is also needed
    // for the listener and for unbind; the message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    viewImgShare = view;
    // Taps go through ButterKnife's debouncing listener before reaching onViewClicked; share and
    // send both call that same method with the tapped view as argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lblPostTitle = Utils.findRequiredViewAsType(source, R.id.lbl_post_title, "field 'lblPostTitle'", TextView.class);
    target.lblDescription = Utils.findRequiredViewAsType(source, R.id.lbl_description, "field 'lblDescription'", TextView.class);
    target.rgQuestion = Utils.findRequiredViewAsType(source, R.id.rg_question, "field 'rgQuestion'", RadioGroup.class);
    target.btnSubmitSurvey = Utils.findRequiredViewAsType(source, R.id.btn_submit_survey, "field 'btnSubmitSurvey'", Button.class);
    target.lnrSurveyQuestionItems = Utils.findRequiredViewAsType(source, R.id.lnr_survey_question_items, "field 'lnrSurveyQuestionItems'", LinearLayout.class);
    target.lnrSurveyAnswerItems = Utils.findRequiredViewAsType(source, R.id.lnr_survey_answer_items, "field 'lnrSurveyAnswerItems'", LinearLayout.class);
    target.lblComment = Utils.findRequiredViewAsType(source, R.id.lbl_comment, "field 'lblComment'", TextView.class);
    target.atvComments = Utils.findRequiredViewAsType(source, R.id.atv_comments, "field 'atvComments'", AutoLoadingView.class);
    // This lookup passes a literal id instead of an R constant; it still throws if source has no
    // matching view of type AvatarImageView.
    target.avatar = Utils.findRequiredViewAsType(source, 2131296481, "field 'avatar'", AvatarImageView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_send, "field 'imgSend' and method 'onViewClicked'");
    // The send icon is cast to the material library's ImageView rather than
    // android.widget.ImageView, so the field must use that type.
    target.imgSend = Utils.castView(view, R.id.img_send, "field 'imgSend'", com.rey.material.widget.ImageView.class);
    viewImgSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgSenderAvatar = Utils.findRequiredViewAsType(source, R.id.img_sender_avatar, "field 'imgSenderAvatar'", AvatarImageView.class);
    target.constSendComment = Utils.findRequiredViewAsType(source, R.id.const_send_comment, "field 'constSendComment'", ConstraintLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.coorRoot = Utils.findRequiredViewAsType(source, R.id.coor_root_post, "field 'coorRoot'", CoordinatorLayout.class);
    target.flwAttachment = Utils.findRequiredViewAsType(source, R.id.flw_attachment, "field 'flwAttachment'", FlowLayout.class);
    target.scrollbar = Utils.findRequiredViewAsType(source, R.id.scroll_deal, "field 'scrollbar'", NestedScrollView.class);
    target.lblAllVoteCount = Utils.findRequiredViewAsType(source, R.id.lbl_AllVote_count, "field 'lblAllVoteCount'", TextView.class);
  }

  @Override
  public void unbind() {
    PostDetailActivity target = this.target;
    // Guards against a second unbind: target is only null once a previous call has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its reference to the activity, while the
    // remaining work goes on through the local copy.
    this.target = null;

    // Every bound field is nulled so the activity keeps no references to views from the discarded
    // layout.
    target.vpPostImages = null;
    target.lblSendDate = null;
    target.ddmPostDetail = null;
    target.lblToolbarTitle = null;
    target.toolbar = null;
    target.appbar = null;
    target.vpIndicator = null;
    target.lblLikesCount = null;
    target.imgLike = null;
    target.imgBookmark = null;
    target.imgShare = null;
    target.lblPostTitle = null;
    target.lblDescription = null;
    target.rgQuestion = null;
    target.btnSubmitSurvey = null;
    target.lnrSurveyQuestionItems = null;
    target.lnrSurveyAnswerItems = null;
    target.lblComment = null;
    target.atvComments = null;
    target.avatar = null;
    target.txtMessage = null;
    target.imgSend = null;
    target.imgSenderAvatar = null;
    target.constSendComment = null;
    target.collapsingToolbar = null;
    target.coorRoot = null;
    target.flwAttachment = null;
    target.scrollbar = null;
    target.lblAllVoteCount = null;

    // Listeners come off through the saved raw views, since the target's fields are already null
    // at this point.
    viewImgShare.setOnClickListener(null);
    viewImgShare = null;
    viewImgSend.setOnClickListener(null);
    viewImgSend = null;
  }
}
