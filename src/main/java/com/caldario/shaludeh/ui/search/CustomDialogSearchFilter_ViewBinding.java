/*
 * Binds the filter dialog's three views from a source view into its public fields, and routes
 * OK-button clicks to onViewClicked through a DebouncingOnClickListener. unbind reverses this
 * once: it nulls the fields, detaches the click listener and throws if called again.
 */
package com.caldario.shaludeh.ui.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;

import org.apmem.tools.layouts.FlowLayout;

public class CustomDialogSearchFilter_ViewBinding implements Unbinder {
  public CustomDialogSearchFilter target;

  /**
   * Kept so unbind can remove the click listener after the target's field has been cleared.
   */
  public View textOkView;

  public CustomDialogSearchFilter_ViewBinding(CustomDialogSearchFilter target, View source) {
    this.target = target;

    View view;
    target.aclSearchProvince = Utils.findRequiredViewAsType(source, R.id.acl_search_province, "field 'aclSearchProvince'", AutoCompleteWithLoader.class);
    // One required lookup serves both the textOk field and the click binding.
    view = Utils.findRequiredView(source, R.id.text_ok, "field 'textOk' and method 'onViewClicked'");
    target.textOk = Utils.castView(view, R.id.text_ok, "field 'textOk'", MaterialButton.class);
    textOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.flwProvince = Utils.findRequiredViewAsType(source, R.id.flw_province, "field 'flwProvince'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    CustomDialogSearchFilter target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of silently
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aclSearchProvince = null;
    target.textOk = null;
    target.flwProvince = null;

    textOkView.setOnClickListener(null);
    textOkView = null;
  }
}
