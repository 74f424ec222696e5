/*
 * Connects an AdCompanyProduct.ViewHolder to the views of one product row: the product image, its
 * title, the remove and edit icons and the root layout. The constructor looks each up in the given
 * view by id and type, and unbind sets all five fields and the stored target back to null.
 */
package com.caldario.shaludeh.ui.companyProduct;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.caldario.shaludeh.R;
import com.rey.material.widget.ImageView;

public class AdCompanyProduct$ViewHolder_ViewBinding implements Unbinder {
  public AdCompanyProduct.ViewHolder target;

  public AdCompanyProduct$ViewHolder_ViewBinding(AdCompanyProduct.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is absent or of another class.
    target.imgCompanyProduct = Utils.findRequiredViewAsType(source, R.id.img_company_product, "field 'imgCompanyProduct'", RoundedImageView.class);
    target.txtCompanyProduct = Utils.findRequiredViewAsType(source, R.id.txt_company_product, "field 'txtCompanyProduct'", TextView.class);
    target.imgRemove = Utils.findRequiredViewAsType(source, R.id.img_remove, "field 'imgRemove'", ImageView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    target.rootCompany = Utils.findRequiredViewAsType(source, R.id.root_company, "field 'rootCompany'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AdCompanyProduct.ViewHolder target = this.target;
    // Throws on a second unbind, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCompanyProduct = null;
    target.txtCompanyProduct = null;
    target.imgRemove = null;
    target.imgEdit = null;
    target.rootCompany = null;
  }
}
