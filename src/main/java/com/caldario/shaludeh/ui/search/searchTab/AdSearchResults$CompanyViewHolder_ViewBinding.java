/*
 * Fills the logo, name and description fields of an AdSearchResults.CompanyViewHolder from a row
 * view, and empties them again on unbind. unbind works once per binding, because it drops the
 * stored target first.
 */
package com.caldario.shaludeh.ui.search.searchTab;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdSearchResults$CompanyViewHolder_ViewBinding implements Unbinder {
  public AdSearchResults.CompanyViewHolder target;

  public AdSearchResults$CompanyViewHolder_ViewBinding(AdSearchResults.CompanyViewHolder target,
      View source) {
    this.target = target;

    // Fails at once if the id is missing from the layout or the view has the wrong type; the
    // quoted name labels that error.
    target.imgCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imgCompanyLogo, "field 'imgCompanyLogo'", AvatarImageView.class);
    target.lblCompanyName = Utils.findRequiredViewAsType(source, R.id.lblCompanyName, "field 'lblCompanyName'", TextView.class);
    target.lblCompanyDesc = Utils.findRequiredViewAsType(source, R.id.lblCompanyDesc, "field 'lblCompanyDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    AdSearchResults.CompanyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCompanyLogo = null;
    target.lblCompanyName = null;
    target.lblCompanyDesc = null;
  }
}
