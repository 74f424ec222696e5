/*
 * Fills one AdContributedProjectsListView$ViewHolder with its five row views found in source, and
 * clears them again in unbind. Each field must exist in the row layout with the exact type
 * declared, or binding throws at once.
 */
package com.caldario.shaludeh.ui.widget.contributedProjectsListView;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdContributedProjectsListView$ViewHolder_ViewBinding implements Unbinder {
  public AdContributedProjectsListView$ViewHolder target;

  @UiThread
  public AdContributedProjectsListView$ViewHolder_ViewBinding(AdContributedProjectsListView$ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // or the view has another type, so a layout change fails when the row is bound, not later.
    target.imgWorkHistoryImage = Utils.findRequiredViewAsType(source, R.id.imgWorkHistoryImage, "field 'imgWorkHistoryImage'", AvatarImageView.class);
    target.lblWorkHistoryTitle = Utils.findRequiredViewAsType(source, R.id.lblWorkHistoryTitle, "field 'lblWorkHistoryTitle'", TextView.class);
    target.lblWorkHistoryDesc = Utils.findRequiredViewAsType(source, R.id.lblWorkHistoryDesc, "field 'lblWorkHistoryDesc'", TextView.class);
    target.rtbWorkHistoryRank = Utils.findRequiredViewAsType(source, R.id.rtbWorkHistoryRank, "field 'rtbWorkHistoryRank'", RatingBar.class);
    target.lblWorkHistoryRank = Utils.findRequiredViewAsType(source, R.id.lblWorkHistoryRank, "field 'lblWorkHistoryRank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdContributedProjectsListView$ViewHolder target = this.target;
    // target is cleared before the fields so that a second unbind is caught and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgWorkHistoryImage = null;
    target.lblWorkHistoryTitle = null;
    target.lblWorkHistoryDesc = null;
    target.rtbWorkHistoryRank = null;
    target.lblWorkHistoryRank = null;
  }
}
