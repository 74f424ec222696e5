/*
 * Fills the views of a contributor row holder from its item view by id, and `unbind` clears them
 * again, failing if called a second time.
 */
package com.caldario.shaludeh.ui.projectContributors;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdProjectsContributorListView$ViewHolder_ViewBinding implements Unbinder {
  public AdProjectsContributorListView.ViewHolder target;

  public AdProjectsContributorListView$ViewHolder_ViewBinding(AdProjectsContributorListView.ViewHolder target,
      View source) {
    this.target = target;

    target.imgContributorAvatar = Utils.findRequiredViewAsType(source, R.id.img_contributor_avatar, "field 'imgContributorAvatar'", AvatarImageView.class);
    target.lblContributorTitle = Utils.findRequiredViewAsType(source, R.id.lbl_contributor_title, "field 'lblContributorTitle'", TextView.class);
    target.lblContributorName = Utils.findRequiredViewAsType(source, R.id.lbl_contributor_name, "field 'lblContributorName'", TextView.class);
    // The splitter field is a plain `View`, so it is looked up without a type check.
    target.vwVSplitter2 = Utils.findRequiredView(source, R.id.vw_v_splitter2, "field 'vwVSplitter2'");
    target.rtbContributorRate = Utils.findRequiredViewAsType(source, R.id.rtb_contributor_rate, "field 'rtbContributorRate'", RatingBar.class);
    target.lblContributorRate = Utils.findRequiredViewAsType(source, R.id.lbl_contributor_rate, "field 'lblContributorRate'", TextView.class);
  }

  @Override
  public void unbind() {
    AdProjectsContributorListView.ViewHolder target = this.target;
    // A second `unbind` throws because `target` was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgContributorAvatar = null;
    target.lblContributorTitle = null;
    target.lblContributorName = null;
    target.vwVSplitter2 = null;
    target.rtbContributorRate = null;
    target.lblContributorRate = null;
  }
}
