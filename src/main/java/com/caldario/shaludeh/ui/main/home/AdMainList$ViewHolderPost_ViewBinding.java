/*
 * Butter Knife view binding for AdMainList.ViewHolderPost, the holder shared by post and survey
 * cards. Its constructor looks up every view of the card by resource id, checks its type and
 * stores it in the holder's public fields. unbind releases target and then clears the same fields
 * in the same order. ButterKnife.bind creates one instance per holder in the holder's constructor,
 * so the lookups happen once per inflated view and bindPost and bindSurveyPost can read the fields
 * directly.
 */
package com.caldario.shaludeh.ui.main.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.RadioGroup;
import com.caldario.shaludeh.ui.widget.expandableTextView.ExpandableTextView;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;

import me.relex.circleindicator.CircleIndicator;

public class AdMainList$ViewHolderPost_ViewBinding implements Unbinder {
  public AdMainList.ViewHolderPost target;

  /**
   * findRequiredViewAsType throws an exception naming the field from its quoted string when an id
   * is absent or the view has another class. Every field here is required, so the inflated layout
   * must contain all of them, survey views included, even for plain posts.
   */
  public AdMainList$ViewHolderPost_ViewBinding(AdMainList.ViewHolderPost target, View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", AvatarImageView.class);
    target.lblAuthorName = Utils.findRequiredViewAsType(source, R.id.lbl_author_name, "field 'lblAuthorName'", TextView.class);
    target.lblAuthorDesc = Utils.findRequiredViewAsType(source, R.id.lbl_author_desc, "field 'lblAuthorDesc'", TextView.class);
    target.lblSendDate = Utils.findRequiredViewAsType(source, R.id.lbl_send_date, "field 'lblSendDate'", TextView.class);
    target.ddmMoreMenu = Utils.findRequiredViewAsType(source, R.id.ddm_more_menu, "field 'ddmMoreMenu'", DropDownMenu.class);
    target.ddmMoreMenuCurrentUser = Utils.findRequiredViewAsType(source, R.id.ddm_more_menu_current_user, "field 'ddmMoreMenuCurrentUser'", DropDownMenu.class);
    target.lblPostTitle = Utils.findRequiredViewAsType(source, R.id.lbl_post_title, "field 'lblPostTitle'", TextView.class);
    target.vpPostImages = Utils.findRequiredViewAsType(source, R.id.vp_post_images, "field 'vpPostImages'", ViewPager.class);
    target.vpIndicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'vpIndicator'", CircleIndicator.class);
    target.lblItemBadge = Utils.findRequiredViewAsType(source, R.id.lbl_item_badge, "field 'lblItemBadge'", TextView.class);
    target.lblLikesCount = Utils.findRequiredViewAsType(source, R.id.lbl_likes_count, "field 'lblLikesCount'", TextView.class);
    target.lblCommentsCount = Utils.findRequiredViewAsType(source, R.id.lbl_comments_count, "field 'lblCommentsCount'", TextView.class);
    target.lblDescription = Utils.findRequiredViewAsType(source, R.id.lbl_description, "field 'lblDescription'", ExpandableTextView.class);
    // The declared class is the app's own RadioGroup widget, so the layout must use that widget; a
    // platform RadioGroup would fail the class check.
    target.rgQuestion = Utils.findRequiredViewAsType(source, R.id.rg_question, "field 'rgQuestion'", RadioGroup.class);
    target.lnrSurveyAnswerItems = Utils.findRequiredViewAsType(source, R.id.lnr_survey_answer_items, "field 'lnrSurveyAnswerItems'", LinearLayout.class);
    target.conlAvatar = Utils.findRequiredViewAsType(source, R.id.conl_avatar, "field 'conlAvatar'", ConstraintLayout.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'imgLike'", ImageView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.imgBookmark = Utils.findRequiredViewAsType(source, R.id.img_bookmark, "field 'imgBookmark'", ImageView.class);
    target.btnSubmitSurvey = Utils.findRequiredViewAsType(source, R.id.btn_submit_survey, "field 'btnSubmitSurvey'", Button.class);
    target.lnrSurveyQuestionItems = Utils.findRequiredViewAsType(source, R.id.lnr_survey_question_items, "field 'lnrSurveyQuestionItems'", LinearLayout.class);
    // crd_parent_issue is also bound by the news holder; each lookup searches only its own item
    // view, so the shared id does not clash.
    target.crdParentIssue = Utils.findRequiredViewAsType(source, R.id.crd_parent_issue, "field 'crdParentIssue'", CardView.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", Placeholder.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.lblAllVoteCount = Utils.findRequiredViewAsType(source, R.id.lbl_all_vote_count, "field 'lblAllVoteCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeated unbind throw the
    // already-cleared error instead of clearing twice.
    AdMainList.ViewHolderPost target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here; adding a field means adding a line to
    // both methods.
    target.imgAvatar = null;
    target.lblAuthorName = null;
    target.lblAuthorDesc = null;
    target.lblSendDate = null;
    target.ddmMoreMenu = null;
    target.ddmMoreMenuCurrentUser = null;
    target.lblPostTitle = null;
    target.vpPostImages = null;
    target.vpIndicator = null;
    target.lblItemBadge = null;
    target.lblLikesCount = null;
    target.lblCommentsCount = null;
    target.lblDescription = null;
    target.rgQuestion = null;
    target.lnrSurveyAnswerItems = null;
    target.conlAvatar = null;
    target.imgLike = null;
    target.imgShare = null;
    target.imgBookmark = null;
    target.btnSubmitSurvey = null;
    target.lnrSurveyQuestionItems = null;
    target.crdParentIssue = null;
    target.placeholder = null;
    target.constraintLayout = null;
    target.lblAllVoteCount = null;
  }
}
