/*
 * Fills the two view fields of an AdMyCompaniesSpinner$ViewHolder from a row view and clears them
 * again on unbind. It keeps the holder it bound so that unbind can reach it.
 */
package com.caldario.shaludeh.ui.baseDrawer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdMyCompaniesSpinner$ViewHolder_ViewBinding implements Unbinder {
  public AdMyCompaniesSpinner$ViewHolder target;

  public AdMyCompaniesSpinner$ViewHolder_ViewBinding(AdMyCompaniesSpinner$ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the requested class, so a
    // layout mismatch fails here rather than at first use.
    target.lblSelectiveProfile = Utils.findRequiredViewAsType(source, R.id.lbl_selective_profile, "field 'lblSelectiveProfile'", TextView.class);
    target.avrSelectiveProfile = Utils.findRequiredViewAsType(source, R.id.avr_selective_profile, "field 'avrSelectiveProfile'", AvatarImageView.class);
  }

  @Override
  public void unbind() {
    AdMyCompaniesSpinner$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the exception above.
    this.target = null;

    target.lblSelectiveProfile = null;
    target.avrSelectiveProfile = null;
  }
}
