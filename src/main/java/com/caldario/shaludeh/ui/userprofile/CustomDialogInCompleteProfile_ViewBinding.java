/*
 * Attaches one debounced click listener to each of two views looked up by raw id; both listeners
 * pass the clicked view to the dialog's onViewClicked. Both views are kept in fields so that
 * unbind can remove their listeners. unbind checks and clears target first, so a second call
 * throws IllegalStateException.
 */
package com.caldario.shaludeh.ui.userprofile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomDialogInCompleteProfile_ViewBinding implements Unbinder {
  public CustomDialogInCompleteProfile target;

  public View firstActionView;

  public View secondActionView;

  public CustomDialogInCompleteProfile_ViewBinding(final CustomDialogInCompleteProfile target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131299457, "method 'onViewClicked'");
    firstActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        throw null;
      }
    });
    view = Utils.findRequiredView(source, 2131299454, "method 'onViewClicked'");
    secondActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        throw null;
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the view references are dropped, so neither view can call back
    // into the dialog after unbind.
    firstActionView.setOnClickListener(null);
    firstActionView = null;
    secondActionView.setOnClickListener(null);
    secondActionView = null;
  }
}
