/*
 * Fills UnHandleErrorActivity's description field and both button fields from a root view, and
 * routes taps on either button to the same onViewClicked, which tells them apart by id. Each
 * button view is looked up once, cast to ShButton for its field, and kept uncast so its listener
 * can be removed later. unbind clears the three fields and both listeners, and throws if it is
 * called a second time.
 */
package com.caldario.shaludeh.ui.unHandleErrorActivity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

public class UnHandleErrorActivity_ViewBinding implements Unbinder {
  public UnHandleErrorActivity target;

  /**
   * Uncast button view, kept so unbind can detach its listener.
   */
  public View btnSendView;

  public View btnCancellView;

  public UnHandleErrorActivity_ViewBinding(final UnHandleErrorActivity target, View source) {
    this.target = target;

    View view;
    target.txtErrorDescription = Utils.findRequiredViewAsType(source, R.id.txtErrorDescription, "field 'txtErrorDescription'", EditText.class);
    // One lookup serves both the field and the click binding; castView fails if the view is not an
    // ShButton.
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", ShButton.class);
    btnSendView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on send does not
    // reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancell, "field 'btnCancell' and method 'onViewClicked'");
    target.btnCancell = Utils.castView(view, R.id.btnCancell, "field 'btnCancell'", ShButton.class);
    btnCancellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnHandleErrorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtErrorDescription = null;
    target.btnSend = null;
    target.btnCancell = null;

    btnSendView.setOnClickListener(null);
    btnSendView = null;
    btnCancellView.setOnClickListener(null);
    btnCancellView = null;
  }
}
