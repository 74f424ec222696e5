/*
 * Links each view field of an adapter row holder to the view with the matching id inside the row,
 * and later clears those links. The constructor fills every field at once from the given source
 * view. unbind drops the holder reference first and then nulls each field, so a second unbind
 * finds no target and throws.
 */
package com.caldario.shaludeh.ui.projectModify.projectContributedModify;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdprojectContributedModify$ViewHolder_ViewBinding implements Unbinder {
  public AdprojectContributedModify.ViewHolder target;

  public AdprojectContributedModify$ViewHolder_ViewBinding(AdprojectContributedModify.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view has a different type. vwVSplitter2 is looked up without any type check.
    target.clParent = Utils.findRequiredViewAsType(source, R.id.clParent, "field 'clParent'", ConstraintLayout.class);
    target.imgContributorAvatar = Utils.findRequiredViewAsType(source, R.id.imgContributorAvatar, "field 'imgContributorAvatar'", AvatarImageView.class);
    target.lblContributorTitle = Utils.findRequiredViewAsType(source, R.id.lblContributorTitle, "field 'lblContributorTitle'", TextView.class);
    target.lblContributorName = Utils.findRequiredViewAsType(source, R.id.lblContributorName, "field 'lblContributorName'", TextView.class);
    target.vwVSplitter2 = Utils.findRequiredView(source, R.id.vwVSplitter2, "field 'vwVSplitter2'");
    target.rtbContributorRate = Utils.findRequiredViewAsType(source, R.id.rtbContributorRate, "field 'rtbContributorRate'", RatingBar.class);
    target.lblContributorRate = Utils.findRequiredViewAsType(source, R.id.lblContributorRate, "field 'lblContributorRate'", TextView.class);
  }

  @Override
  public void unbind() {
    AdprojectContributedModify.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clParent = null;
    target.imgContributorAvatar = null;
    target.lblContributorTitle = null;
    target.lblContributorName = null;
    target.vwVSplitter2 = null;
    target.rtbContributorRate = null;
    target.lblContributorRate = null;
  }
}
