/*
 * Wires CustomDialogBioComp to its views: the constructor finds the name, status and biography
 * views under source, throwing if one is missing or of another type, and routes apply-button
 * clicks to onClick. unbind undoes both and works only once.
 */
package com.caldario.shaludeh.ui.companyProfile;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;

public class CustomDialogBioComp_ViewBinding implements Unbinder {
  public CustomDialogBioComp target;

  public View viewApply;

  public CustomDialogBioComp_ViewBinding(final CustomDialogBioComp target, View source) {
    this.target = target;

    View view;
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtBiography = Utils.findRequiredViewAsType(source, R.id.txtBiography, "field 'txtBiography'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnApply, "method 'onClick'");
    // The button is kept here so unbind can remove its listener, since the dialog has no field of
    // its own for it.
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomDialogBioComp target = this.target;
    // target is set to null on the first call, so a second unbind throws here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtStatus = null;
    target.txtBiography = null;

    viewApply.setOnClickListener(null);
    viewApply = null;
  }
}
