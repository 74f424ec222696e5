/*
 * Sets the avatar, name and description views of a personnel-row holder by id with type checks,
 * and clears them on unbind. AdPersonnelListView.ViewHolder also binds itself in its own
 * constructor, filling these same three fields.
 */
package com.caldario.shaludeh.ui.widget.personnelListView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdPersonnelListView$ViewHolder_ViewBinding implements Unbinder {
  public AdPersonnelListView.ViewHolder target;

  public AdPersonnelListView$ViewHolder_ViewBinding(AdPersonnelListView.ViewHolder target,
      View source) {
    this.target = target;

    target.imgPersonnelAvatar = Utils.findRequiredViewAsType(source, R.id.imgPersonnelAvatar, "field 'imgPersonnelAvatar'", AvatarImageView.class);
    target.lblPersonnelName = Utils.findRequiredViewAsType(source, R.id.lblPersonnelName, "field 'lblPersonnelName'", TextView.class);
    target.lblPersonnelDesc = Utils.findRequiredViewAsType(source, R.id.lblPersonnelDesc, "field 'lblPersonnelDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    AdPersonnelListView.ViewHolder target = this.target;
    // A cleared target means unbind has already run, so a second call throws rather than
    // dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPersonnelAvatar = null;
    target.lblPersonnelName = null;
    target.lblPersonnelDesc = null;
  }
}
