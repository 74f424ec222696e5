/*
 * Fills the company avatar, job title and job description fields of an
 * AdSearchResults.JobViewHolder from a job row view; unbind sets them back to null. Because target
 * is cleared before the fields, a second unbind throws.
 */
package com.caldario.shaludeh.ui.search.searchTab;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdSearchResults$JobViewHolder_ViewBinding implements Unbinder {
  public AdSearchResults.JobViewHolder target;

  public AdSearchResults$JobViewHolder_ViewBinding(AdSearchResults.JobViewHolder target,
      View source) {
    this.target = target;

    // The string only names the field in the error raised when this id is absent or its view is
    // not an AvatarImageView.
    target.imgCompanyAvatar = Utils.findRequiredViewAsType(source, R.id.imgCompanyAvatar, "field 'imgCompanyAvatar'", AvatarImageView.class);
    target.lblJobTitle = Utils.findRequiredViewAsType(source, R.id.lblJobTitle, "field 'lblJobTitle'", TextView.class);
    target.lblJobDesc = Utils.findRequiredViewAsType(source, R.id.lblJobDesc, "field 'lblJobDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    AdSearchResults.JobViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCompanyAvatar = null;
    target.lblJobTitle = null;
    target.lblJobDesc = null;
  }
}
