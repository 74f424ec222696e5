/*
 * Fills the avatar, title and description fields of an AdSearchResults.IssueViewHolder from an
 * issue row view, and clears them on unbind. The constructor must finish before unbind, which can
 * run only once.
 */
package com.caldario.shaludeh.ui.search.searchTab;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdSearchResults$IssueViewHolder_ViewBinding implements Unbinder {
  public AdSearchResults.IssueViewHolder target;

  public AdSearchResults$IssueViewHolder_ViewBinding(AdSearchResults.IssueViewHolder target,
      View source) {
    this.target = target;

    // Throws when source has no view with this id, or when that view is not an AvatarImageView.
    target.imgIssueAvatar = Utils.findRequiredViewAsType(source, R.id.imgIssueAvatar, "field 'imgIssueAvatar'", AvatarImageView.class);
    target.lblIssueTitle = Utils.findRequiredViewAsType(source, R.id.lblIssueTitle, "field 'lblIssueTitle'", TextView.class);
    target.lblIssueDesc = Utils.findRequiredViewAsType(source, R.id.lblIssueDesc, "field 'lblIssueDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    AdSearchResults.IssueViewHolder target = this.target;
    // A repeated unbind finds no target and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIssueAvatar = null;
    target.lblIssueTitle = null;
    target.lblIssueDesc = null;
  }
}
