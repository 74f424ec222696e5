/*
 * Binds the retry button into DisconnectDialog and forwards its debounced clicks to onViewClicked.
 * unbind clears the field and the listener and may run only once.
 */
package com.caldario.shaludeh.ui.disconnectDialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

public class DisconnectDialog_ViewBinding implements Unbinder {
  public DisconnectDialog target;

  public View viewRetry;

  public DisconnectDialog_ViewBinding(final DisconnectDialog target, View source) {
    this.target = target;

    View view;
    // Throws when the layout has no such view, with this description in the message.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onViewClicked'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", ShButton.class);
    viewRetry = view;
    // The clicked view is not passed on, since onViewClicked takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DisconnectDialog target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRetry = null;

    // Uses the held view because target.btnRetry has just been set to null.
    viewRetry.setOnClickListener(null);
    viewRetry = null;
  }
}
