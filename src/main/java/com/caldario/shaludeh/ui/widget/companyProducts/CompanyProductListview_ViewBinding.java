/*
 * Connects CompanyProductListview's imgEdit and atvProducts fields to views in the inflated layout
 * and sends edit-icon clicks to onEditClick. The constructor fills the fields and adds the
 * listener, and unbind undoes both exactly once.
 */
package com.caldario.shaludeh.ui.widget.companyProducts;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.ImageView;

public class CompanyProductListview_ViewBinding implements Unbinder {
  public CompanyProductListview target;

  public View viewImgEdit;

  @UiThread
  public CompanyProductListview_ViewBinding(final CompanyProductListview target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgEdit, "field 'imgEdit' and method 'onEditClick'");
    target.imgEdit = Utils.castView(view, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
    viewImgEdit = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes right after one it has
    // already handled, so a quick double tap does not start the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    target.atvProducts = Utils.findRequiredViewAsType(source, R.id.atvProducts, "field 'atvProducts'", AutoLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyProductListview target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgEdit = null;
    target.atvProducts = null;

    // viewImgEdit is kept only so that the listener, which holds target, can be detached here.
    viewImgEdit.setOnClickListener(null);
    viewImgEdit = null;
  }
}
