/*
 * Connects an AdCompanyService.ViewHolder to the views of one inflated list item and releases them
 * again. The constructor looks up each view by id and stores it in the holder, and unbind clears
 * those fields and the stored target, so unbind may run only once per binding.
 */
package com.caldario.shaludeh.ui.companyServices;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.caldario.shaludeh.R;

public class AdCompanyService$ViewHolder_ViewBinding implements Unbinder {
  public AdCompanyService.ViewHolder target;

  public AdCompanyService$ViewHolder_ViewBinding(AdCompanyService.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the item layout or the view is not of the
    // requested type, so the layout and the holder's field types must agree.
    target.imgCompanyProduct = Utils.findRequiredViewAsType(source, R.id.img_company_product, "field 'imgCompanyProduct'", RoundedImageView.class);
    target.txtCompanyProduct = Utils.findRequiredViewAsType(source, R.id.txt_company_product, "field 'txtCompanyProduct'", TextView.class);
    target.imgRemove = Utils.findRequiredViewAsType(source, R.id.img_remove, "field 'imgRemove'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdCompanyService.ViewHolder target = this.target;
    // A second unbind call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCompanyProduct = null;
    target.txtCompanyProduct = null;
    target.imgRemove = null;
  }
}
