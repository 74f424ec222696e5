/*
 * Fills the avatar, name and description fields of an AdSearchResults.PersonsViewHolder from a
 * person row view, and nulls them on unbind so the holder no longer references those views. Only
 * one unbind per binding is allowed.
 */
package com.caldario.shaludeh.ui.search.searchTab;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdSearchResults$PersonsViewHolder_ViewBinding implements Unbinder {
  public AdSearchResults.PersonsViewHolder target;

  public AdSearchResults$PersonsViewHolder_ViewBinding(AdSearchResults.PersonsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails fast if the row layout lacks the id or holds a view of another class.
    target.imgPersonAvatar = Utils.findRequiredViewAsType(source, R.id.imgPersonAvatar, "field 'imgPersonAvatar'", AvatarImageView.class);
    target.lblPersonName = Utils.findRequiredViewAsType(source, R.id.lblPersonName, "field 'lblPersonName'", TextView.class);
    target.lblPersonDesc = Utils.findRequiredViewAsType(source, R.id.lblPersonDesc, "field 'lblPersonDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    AdSearchResults.PersonsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPersonAvatar = null;
    target.lblPersonName = null;
    target.lblPersonDesc = null;
  }
}
