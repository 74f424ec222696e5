/*
 * Fills the avatar, title and description fields of an AdSearchResults.ProjectViewHolder from a
 * project row view, in the order declared, and clears them on unbind.
 */
package com.caldario.shaludeh.ui.search.searchTab;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdSearchResults$ProjectViewHolder_ViewBinding implements Unbinder {
  public AdSearchResults.ProjectViewHolder target;

  public AdSearchResults$ProjectViewHolder_ViewBinding(AdSearchResults.ProjectViewHolder target,
      View source) {
    this.target = target;

    // A missing or wrongly typed view stops binding here, with an error naming the field.
    target.imgProjectAvatar = Utils.findRequiredViewAsType(source, R.id.imgProjectAvatar, "field 'imgProjectAvatar'", AvatarImageView.class);
    target.lblProjectTitle = Utils.findRequiredViewAsType(source, R.id.lblProjectTitle, "field 'lblProjectTitle'", TextView.class);
    target.lblProjectDesc = Utils.findRequiredViewAsType(source, R.id.lblProjectDesc, "field 'lblProjectDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    AdSearchResults.ProjectViewHolder target = this.target;
    // The null check makes unbind one-shot: the first call clears target, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProjectAvatar = null;
    target.lblProjectTitle = null;
    target.lblProjectDesc = null;
  }
}
