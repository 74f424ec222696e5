/*
 * Butter Knife view binding for AdMainList.ViewHolderHeader: the constructor fills the holder's
 * avatar, text-box and container fields from the inflated header view by id, and unbind releases
 * target and then nulls those fields.
 */
package com.caldario.shaludeh.ui.main.home;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdMainList$ViewHolderHeader_ViewBinding implements Unbinder {
  public AdMainList.ViewHolderHeader target;

  public AdMainList$ViewHolderHeader_ViewBinding(AdMainList.ViewHolderHeader target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a missing id or a different view class throws
    // an error that names the quoted field.
    target.imgCurrentUser = Utils.findRequiredViewAsType(source, R.id.img_current_user, "field 'imgCurrentUser'", AvatarImageView.class);
    target.txtShareYourThoughts = Utils.findRequiredViewAsType(source, R.id.txt_share_your_thoughts, "field 'txtShareYourThoughts'", EditText.class);
    target.conlEditBox = Utils.findRequiredViewAsType(source, R.id.conl_edit_box, "field 'conlEditBox'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws instead of clearing again.
    AdMainList.ViewHolderHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCurrentUser = null;
    target.txtShareYourThoughts = null;
    target.conlEditBox = null;
  }
}
