/*
 * ButterKnife binding for the feedback dialog. It assigns the two radio buttons into the dialog's
 * fields and routes send and cancel clicks through debouncing listeners to onViewClicked. unbind,
 * allowed once, nulls those fields, removes the listeners and drops the view references.
 */
package com.caldario.shaludeh.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.rey.material.widget.RadioButton;

public class CustomDialogFeedBack_ViewBinding implements Unbinder {
  public CustomDialogFeedBack target;

  public View tvSendView;

  public View tvCancelView;

  public CustomDialogFeedBack_ViewBinding(final CustomDialogFeedBack target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a RadioButton.
    target.rdoRate = Utils.findRequiredViewAsType(source, R.id.rdo_rate, "field 'rdoRate'", RadioButton.class);
    target.rdoFeedBack = Utils.findRequiredViewAsType(source, R.id.rdo_feedback, "field 'rdoFeedBack'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept locally because the field is cleared before the dialog's fields are nulled.
    CustomDialogFeedBack target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdoRate = null;
    target.rdoFeedBack = null;

    // Removing the listeners stops these views from calling into the dialog.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
