/*
 * Assigns ConnectionListView's three view fields from the inflated layout. unbind sets them back
 * to null once. No click listeners are added, so there is nothing else to remove.
 */
package com.caldario.shaludeh.ui.widget.connectionListView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class ConnectionListView_ViewBinding implements Unbinder {
  public ConnectionListView target;

  @UiThread
  public ConnectionListView_ViewBinding(ConnectionListView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error message
    // names the field.
    target.alvConnections = Utils.findRequiredViewAsType(source, R.id.alvConnections, "field 'alvConnections'", AutoLoadingView.class);
    target.lnrShowAll = Utils.findRequiredViewAsType(source, R.id.lnrShowAll, "field 'lnrShowAll'", LinearLayout.class);
    target.txtTitleConnection = Utils.findRequiredViewAsType(source, R.id.txtTitleConnection, "field 'txtTitleConnection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectionListView target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alvConnections = null;
    target.lnrShowAll = null;
    target.txtTitleConnection = null;
  }
}
