/*
 * Binds the connection list and the two invitation buttons of FragConnections. Each button gets a
 * debouncing click listener that forwards to onViewClicked. The button views are kept in fields so
 * unbind can detach those listeners after clearing the fragment's fields. A repeated unbind throws
 * because target is already null.
 */
package com.caldario.shaludeh.ui.connection.frgConnections;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

public class FragConnections_ViewBinding implements Unbinder {
  public FragConnections target;

  /**
   * Kept so unbind can remove the listener even after the fragment field is nulled.
   */
  public View googleAccView;

  public View contactAccView;

  public FragConnections_ViewBinding(final FragConnections target, View source) {
    this.target = target;

    View view;
    target.atvConnections = Utils.findRequiredViewAsType(source, R.id.atvConnections, "field 'atvConnections'", AutoLoadingView.class);
    // The message names both the field and the method, so a missing view reports what depends on
    // it.
    view = Utils.findRequiredView(source, R.id.btnGetGoogleAcc, "field 'btnGetGoogleAcc' and method 'onViewClicked'");
    target.btnGetGoogleAcc = Utils.castView(view, R.id.btnGetGoogleAcc, "field 'btnGetGoogleAcc'", ShButton.class);
    googleAccView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been released, so a quick double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGetContactAcc, "field 'btnGetContactAcc' and method 'onViewClicked'");
    target.btnGetContactAcc = Utils.castView(view, R.id.btnGetContactAcc, "field 'btnGetContactAcc'", ShButton.class);
    contactAccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FragConnections target = this.target;
    // A second unbind fails here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvConnections = null;
    target.btnGetGoogleAcc = null;
    target.btnGetContactAcc = null;

    // Removing the listeners drops their references to the fragment.
    googleAccView.setOnClickListener(null);
    googleAccView = null;
    contactAccView.setOnClickListener(null);
    contactAccView = null;
  }
}
