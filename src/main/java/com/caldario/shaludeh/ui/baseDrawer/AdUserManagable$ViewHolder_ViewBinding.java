/*
 * Binds the avatar and current-user text views of an AdUserManagable.ViewHolder from a row view,
 * and nulls them again on unbind, using the same lookup-then-clear pattern as the other view
 * bindings.
 */
package com.caldario.shaludeh.ui.baseDrawer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.CompoundTintableTextView;

public class AdUserManagable$ViewHolder_ViewBinding implements Unbinder {
  public AdUserManagable.ViewHolder target;

  public AdUserManagable$ViewHolder_ViewBinding(AdUserManagable.ViewHolder target, View source) {
    this.target = target;

    // Throws when either id is missing from source or its view has a different class.
    target.avrSelectiveProfile = Utils.findRequiredViewAsType(source, R.id.avr_selective_profile, "field 'avrSelectiveProfile'", AvatarImageView.class);
    target.txtCurrentUser = Utils.findRequiredViewAsType(source, R.id.txt_current_user, "field 'txtCurrentUser'", CompoundTintableTextView.class);
  }

  @Override
  public void unbind() {
    AdUserManagable.ViewHolder target = this.target;
    // A binding can be cleared only once; a second unbind throws because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avrSelectiveProfile = null;
    target.txtCurrentUser = null;
  }
}
