/*
 * Connects a CustomDialogAppRate to its layout. It looks up the required text field and three
 * buttons under source, and routes each button's clicks to the dialog's onViewClicked through a
 * debouncing listener. unbind clears the field and the listeners, and throws if called a second
 * time.
 */
package com.caldario.shaludeh.ui.main;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;

public class CustomDialogAppRate_ViewBinding implements Unbinder {
  public CustomDialogAppRate target;

  public View viewBtnNever;

  public View viewBtnLater;

  public View viewBtnRate;

  public CustomDialogAppRate_ViewBinding(final CustomDialogAppRate target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws IllegalStateException, so source must already hold
    // the dialog's inflated layout.
    target.txtPostTitle = Utils.findRequiredViewAsType(source, R.id.txtPostTitle, "field 'txtPostTitle'", EditText.class);
    // The buttons are stored only here, not on the dialog, so these fields are unbind's only
    // handle for detaching their listeners.
    view = Utils.findRequiredView(source, R.id.btnNever, "method 'onViewClicked'");
    viewBtnNever = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLater, "method 'onViewClicked'");
    viewBtnLater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRate, "method 'onViewClicked'");
    viewBtnRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomDialogAppRate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPostTitle = null;

    viewBtnNever.setOnClickListener(null);
    viewBtnNever = null;
    viewBtnLater.setOnClickListener(null);
    viewBtnLater = null;
    viewBtnRate.setOnClickListener(null);
    viewBtnRate = null;
  }
}
