/*
 * Wires CustomDialogInstaGetUsername's username field, description label and Enter click, and
 * undoes that on unbind. The click goes through DebouncingOnClickListener, which drops a click
 * arriving right after one it just handled, so a double tap runs onContinue once. The Enter view
 * is kept in continueView so that unbind can remove its listener.
 */
package com.caldario.shaludeh.ui.instagram;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;

public class CustomDialogInstaGetUsername_ViewBinding implements Unbinder {
  public CustomDialogInstaGetUsername target;

  public View continueView;

  public CustomDialogInstaGetUsername_ViewBinding(final CustomDialogInstaGetUsername target, View source) {
    this.target = target;

    View view;
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txtUsername, "field 'txtUsername'", EditText.class);
    target.lblInstaImporterDesc = Utils.findRequiredViewAsType(source, R.id.lblInstaImporterDesc, "field 'lblInstaImporterDesc'", TextView.class);
    // Looked up as a plain View because only its click is needed; no field holds it.
    view = Utils.findRequiredView(source, R.id.txtEnter, "method 'onContinue'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
  }

  @Override
  public void unbind() {
    CustomDialogInstaGetUsername target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtUsername = null;
    target.lblInstaImporterDesc = null;

    // Removing the listener drops the reference from the view back to the dialog.
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
