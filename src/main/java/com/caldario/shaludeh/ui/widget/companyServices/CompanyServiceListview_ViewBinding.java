/*
 * Connects CompanyServiceListview's imgEdit and atvServices fields to views in the layout and
 * sends edit-icon clicks to onEditClick. unbind clears the fields and the listener and may be
 * called only once.
 */
package com.caldario.shaludeh.ui.widget.companyServices;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.ImageView;

public class CompanyServiceListview_ViewBinding implements Unbinder {
  public CompanyServiceListview target;

  public View viewImgEdit;

  @UiThread
  public CompanyServiceListview_ViewBinding(final CompanyServiceListview target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgEdit, "field 'imgEdit' and method 'onEditClick'");
    target.imgEdit = Utils.castView(view, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
    viewImgEdit = view;
    // The debouncing listener drops a click that follows too closely after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    target.atvServices = Utils.findRequiredViewAsType(source, R.id.atvServices, "field 'atvServices'", AutoLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyServiceListview target = this.target;
    // After the first unbind target is null, so any later call fails right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgEdit = null;
    target.atvServices = null;

    // The click listener holds the target, so it is detached before the view reference is dropped.
    viewImgEdit.setOnClickListener(null);
    viewImgEdit = null;
  }
}
