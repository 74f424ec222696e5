/*
 * Fills the dialog's view fields by id and routes clicks on the update and cancel buttons to
 * onViewClicked through debouncing listeners. The constructor does all lookups at once and fails
 * on any missing or mistyped view. unbind clears those fields, drops both listeners and may run
 * only once per binding.
 */
package com.caldario.shaludeh.ui.dialogAppUpdate;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.CompoundTintableTextView;

public class CustomDialogAppUpdate_ViewBinding implements Unbinder {
  public CustomDialogAppUpdate target;

  /**
   * The button views are also held here, so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  public View viewUpdateGoogle;

  public View viewCancelUpdateApp;

  public CustomDialogAppUpdate_ViewBinding(final CustomDialogAppUpdate target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the view is missing or of
    // another type.
    target.titleDialog = Utils.findRequiredViewAsType(source, R.id.title_dialog, "field 'titleDialog'", TextView.class);
    target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txtVersion'", TextView.class);
    target.txtReleaseNote = Utils.findRequiredViewAsType(source, R.id.txt_release_note, "field 'txtReleaseNote'", TextView.class);
    // The view is looked up once and serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_update_google, "field 'btnUpdateGoogle' and method 'onViewClicked'");
    target.btnUpdateGoogle = Utils.castView(view, R.id.btn_update_google, "field 'btnUpdateGoogle'", CompoundTintableTextView.class);
    viewUpdateGoogle = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancell_update_app, "field 'btnCancellUpdateApp' and method 'onViewClicked'");
    target.btnCancellUpdateApp = Utils.castView(view, R.id.btn_cancell_update_app, "field 'btnCancellUpdateApp'", Button.class);
    viewCancelUpdateApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pbDownloadApp = Utils.findRequiredViewAsType(source, R.id.pb_download_app, "field 'pbDownloadApp'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CustomDialogAppUpdate target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleDialog = null;
    target.txtVersion = null;
    target.txtReleaseNote = null;
    target.btnUpdateGoogle = null;
    target.btnCancellUpdateApp = null;
    target.pbDownloadApp = null;

    // Done through the held views because the target's fields were already set to null above.
    viewUpdateGoogle.setOnClickListener(null);
    viewUpdateGoogle = null;
    viewCancelUpdateApp.setOnClickListener(null);
    viewCancelUpdateApp = null;
  }
}
