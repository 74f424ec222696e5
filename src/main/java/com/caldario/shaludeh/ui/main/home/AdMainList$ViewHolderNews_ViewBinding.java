/*
 * Butter Knife view binding for AdMainList.ViewHolderNews. Its constructor resolves each of the
 * news card's views from the inflated item view by id, checks the view's class and writes it into
 * the holder's public field, and unbind reverses this. ButterKnife.bind, called from the holder's
 * constructor, creates one binding per holder. The lookups therefore run once per inflated view,
 * not on every bind.
 */
package com.caldario.shaludeh.ui.main.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.expandableTextView.ExpandableTextView;

import me.relex.circleindicator.CircleIndicator;

public class AdMainList$ViewHolderNews_ViewBinding implements Unbinder {
  public AdMainList.ViewHolderNews target;

  /**
   * Every lookup is required: a missing id or a view of another class throws, naming the field
   * from the quoted string, so the layout and the holder's fields must change together.
   */
  public AdMainList$ViewHolderNews_ViewBinding(AdMainList.ViewHolderNews target, View source) {
    this.target = target;

    target.lblSendDateNews = Utils.findRequiredViewAsType(source, R.id.lbl_send_date_news, "field 'lblSendDateNews'", TextView.class);
    target.vpPostImagesNews = Utils.findRequiredViewAsType(source, R.id.vp_post_images_news, "field 'vpPostImagesNews'", ViewPager.class);
    target.lblItemBadgeNews = Utils.findRequiredViewAsType(source, R.id.lbl_item_badge_news, "field 'lblItemBadgeNews'", TextView.class);
    target.lblNewsTitle = Utils.findRequiredViewAsType(source, R.id.lbl_news_title, "field 'lblNewsTitle'", TextView.class);
    target.vpIndicatorNews = Utils.findRequiredViewAsType(source, R.id.vp_indicator_news, "field 'vpIndicatorNews'", CircleIndicator.class);
    target.imgLikeNews = Utils.findRequiredViewAsType(source, R.id.img_like_news, "field 'imgLikeNews'", ImageView.class);
    target.lblLikesCountNews = Utils.findRequiredViewAsType(source, R.id.lbl_likes_count_news, "field 'lblLikesCountNews'", TextView.class);
    target.imgCommentsNews = Utils.findRequiredViewAsType(source, R.id.img_comments_news, "field 'imgCommentsNews'", ImageView.class);
    target.lblCommentsCountNews = Utils.findRequiredViewAsType(source, R.id.lbl_comments_count_news, "field 'lblCommentsCountNews'", TextView.class);
    target.imgBookmarkNews = Utils.findRequiredViewAsType(source, R.id.img_bookmark_news, "field 'imgBookmarkNews'", ImageView.class);
    target.imgShareNews = Utils.findRequiredViewAsType(source, R.id.img_share_news, "field 'imgShareNews'", ImageView.class);
    target.lblDescriptionNews = Utils.findRequiredViewAsType(source, R.id.lbl_description_news, "field 'lblDescriptionNews'", ExpandableTextView.class);
    target.crdParentIssue = Utils.findRequiredViewAsType(source, R.id.crd_parent_issue, "field 'crdParentIssue'", CardView.class);
    target.frmForgroundNews = Utils.findRequiredViewAsType(source, R.id.frm_forground_news, "field 'frmForgroundNews'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Target is read into a local and cleared before the fields are touched, so a repeated call
    // throws at once instead of clearing twice.
    AdMainList.ViewHolderNews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to its views, one line for each field set
    // in the constructor; a new field needs a line in both places.
    target.lblSendDateNews = null;
    target.vpPostImagesNews = null;
    target.lblItemBadgeNews = null;
    target.lblNewsTitle = null;
    target.vpIndicatorNews = null;
    target.imgLikeNews = null;
    target.lblLikesCountNews = null;
    target.imgCommentsNews = null;
    target.lblCommentsCountNews = null;
    target.imgBookmarkNews = null;
    target.imgShareNews = null;
    target.lblDescriptionNews = null;
    target.crdParentIssue = null;
    target.frmForgroundNews = null;
  }
}
