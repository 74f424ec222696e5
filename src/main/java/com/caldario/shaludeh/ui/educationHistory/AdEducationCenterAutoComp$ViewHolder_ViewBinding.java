/*
 * Binds the avatar, title, subtitle and splitter views of an autocomplete suggestion row onto its
 * view holder, and clears them on unbind. The constructor resolves each required id in `source`
 * and casts it to the field's type. `unbind` nulls its own `target` first, then every bound field.
 */
package com.caldario.shaludeh.ui.educationHistory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdEducationCenterAutoComp$ViewHolder_ViewBinding implements Unbinder {
  public AdEducationCenterAutoComp.ViewHolder target;

  public AdEducationCenterAutoComp$ViewHolder_ViewBinding(AdEducationCenterAutoComp.ViewHolder target,
      View source) {
    this.target = target;

    target.imgCharacterAvatar = Utils.findRequiredViewAsType(source, R.id.imgCharacterAvatar, "field 'imgCharacterAvatar'", AvatarImageView.class);
    target.lblCharacterTitle = Utils.findRequiredViewAsType(source, R.id.lblCharacterTitle, "field 'lblCharacterTitle'", TextView.class);
    target.lblCharacterSubtitle = Utils.findRequiredViewAsType(source, R.id.lblCharacterSubtitle, "field 'lblCharacterSubtitle'", TextView.class);
    // The splitter is looked up without a type cast because its field is a plain `View`.
    target.vwVSplitter2 = Utils.findRequiredView(source, R.id.vwVSplitter2, "field 'vwVSplitter2'");
  }

  @Override
  public void unbind() {
    AdEducationCenterAutoComp.ViewHolder target = this.target;
    // A second unbind finds `target` already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCharacterAvatar = null;
    target.lblCharacterTitle = null;
    target.lblCharacterSubtitle = null;
    target.vwVSplitter2 = null;
  }
}
