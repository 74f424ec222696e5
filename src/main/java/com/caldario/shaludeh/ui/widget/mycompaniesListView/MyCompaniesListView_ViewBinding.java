/*
 * Looks up the auto-loading list and the expandable layout by id in the source view, checks their
 * types and stores them in the widget. Unbind nulls both fields and throws if it is called a
 * second time.
 */
package com.caldario.shaludeh.ui.widget.mycompaniesListView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.ExpandableLayout;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class MyCompaniesListView_ViewBinding implements Unbinder {
  public MyCompaniesListView target;

  public MyCompaniesListView_ViewBinding(MyCompaniesListView target, View source) {
    this.target = target;

    target.atvMyCompanies = Utils.findRequiredViewAsType(source, R.id.atvMyCompanies, "field 'atvMyCompanies'", AutoLoadingView.class);
    target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expandlayout, "field 'expandLayout'", ExpandableLayout.class);
  }

  @Override
  public void unbind() {
    MyCompaniesListView target = this.target;
    // Guards against a second unbind, after which the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvMyCompanies = null;
    target.expandLayout = null;
  }
}
