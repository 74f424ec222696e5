/*
 * Fills HintableSpinner's label and spinner fields from a source view by their ids, and unbind
 * clears them again.
 */
package com.caldario.shaludeh.ui.widget.hintablespinner;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.rey.material.widget.Spinner;

public class HintableSpinner_ViewBinding implements Unbinder {
  public HintableSpinner target;

  public HintableSpinner_ViewBinding(HintableSpinner target, View source) {
    this.target = target;

    // Fails with an exception if a view with this id is missing or has the wrong type.
    target.lblSpinnerHint = Utils.findRequiredViewAsType(source, R.id.lbl_spinner_hint, "field 'lblSpinnerHint'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    HintableSpinner target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblSpinnerHint = null;
    target.spinner = null;
  }
}
