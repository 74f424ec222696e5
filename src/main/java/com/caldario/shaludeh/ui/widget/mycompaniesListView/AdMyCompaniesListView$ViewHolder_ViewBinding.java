/*
 * Fills the three public view fields of the company-row holder from a row view and clears them on
 * unbind. Construction looks up each view by id and checks its type, failing if an id is missing
 * from the layout. Unbind may run only once, because a second call finds the target already null
 * and throws.
 */
package com.caldario.shaludeh.ui.widget.mycompaniesListView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.rey.material.widget.CheckBox;

public class AdMyCompaniesListView$ViewHolder_ViewBinding implements Unbinder {
  public AdMyCompaniesListView$ViewHolder target;

  public AdMyCompaniesListView$ViewHolder_ViewBinding(AdMyCompaniesListView$ViewHolder target,
      View source) {
    this.target = target;

    target.imgCompany = Utils.findRequiredViewAsType(source, R.id.imgCompany, "field 'imgCompany'", AvatarImageView.class);
    target.lblCompanyName = Utils.findRequiredViewAsType(source, R.id.lblCompanyName, "field 'lblCompanyName'", TextView.class);
    target.chbSelectCompany = Utils.findRequiredViewAsType(source, R.id.chbSelectCompany, "field 'chbSelectCompany'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AdMyCompaniesListView$ViewHolder target = this.target;
    // A null target means unbind has already run, so a repeated call fails loudly instead of
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCompany = null;
    target.lblCompanyName = null;
    target.chbSelectCompany = null;
  }
}
