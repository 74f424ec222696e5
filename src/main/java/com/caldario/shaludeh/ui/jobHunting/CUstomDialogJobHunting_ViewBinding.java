/*
 * Connects the dialog's view fields to views in a given source view and clears them again. The
 * constructor looks up each id with Utils.findRequiredViewAsType, which fails when the view is
 * absent or of another type. unbind nulls every field. The binding keeps its target only between
 * those two calls.
 */
package com.caldario.shaludeh.ui.jobHunting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.rey.material.widget.Button;
import com.rey.material.widget.CheckBox;
import com.rey.material.widget.ImageView;

import io.codetail.widget.RevealFrameLayout;

import org.apmem.tools.layouts.FlowLayout;

public class CUstomDialogJobHunting_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this is how a second unbind is detected.
   */
  public CUstomDialogJobHunting target;

  /**
   * Every lookup is required, so the source must contain all eighteen ids with matching view
   * classes, or construction throws.
   */
  public CUstomDialogJobHunting_ViewBinding(CUstomDialogJobHunting target, View source) {
    this.target = target;

    // The generic AutoCompleteWithLoader class is passed raw, so the typed field accepts it
    // without a cast check on its type argument.
    target.aclSearchJobTitle = Utils.findRequiredViewAsType(source, R.id.aclSearchJobTitle, "field 'aclSearchJobTitle'", AutoCompleteWithLoader.class);
    target.addJob = Utils.findRequiredViewAsType(source, R.id.addJob, "field 'addJob'", ImageView.class);
    target.flwJobs = Utils.findRequiredViewAsType(source, R.id.flwJobs, "field 'flwJobs'", FlowLayout.class);
    target.aclSearchProvince = Utils.findRequiredViewAsType(source, R.id.aclSearchProvince, "field 'aclSearchProvince'", AutoCompleteWithLoader.class);
    target.addProvince = Utils.findRequiredViewAsType(source, R.id.addProvince, "field 'addProvince'", ImageView.class);
    target.flwProvince = Utils.findRequiredViewAsType(source, R.id.flwProvince, "field 'flwProvince'", FlowLayout.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextInputEditText.class);
    target.textContainer = Utils.findRequiredViewAsType(source, R.id.textContainer, "field 'textContainer'", TextInputLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.chbFullTime = Utils.findRequiredViewAsType(source, R.id.chbFullTime, "field 'chbFullTime'", CheckBox.class);
    target.chbPartTime = Utils.findRequiredViewAsType(source, R.id.chbPartTime, "field 'chbPartTime'", CheckBox.class);
    target.chbTemporary = Utils.findRequiredViewAsType(source, R.id.chbTemporary, "field 'chbTemporary'", CheckBox.class);
    target.chbVoluntry = Utils.findRequiredViewAsType(source, R.id.chbVoluntry, "field 'chbVoluntry'", CheckBox.class);
    target.chbIntership = Utils.findRequiredViewAsType(source, R.id.chbIntership, "field 'chbIntership'", CheckBox.class);
    target.chbRemote = Utils.findRequiredViewAsType(source, R.id.chbRemote, "field 'chbRemote'", CheckBox.class);
    target.lnlJobType = Utils.findRequiredViewAsType(source, R.id.lnlJobType, "field 'lnlJobType'", LinearLayout.class);
    target.btnAddJob = Utils.findRequiredViewAsType(source, R.id.btnAddJob, "field 'btnAddJob'", Button.class);
    target.rootDialog = Utils.findRequiredViewAsType(source, R.id.rootDialog, "field 'rootDialog'", RevealFrameLayout.class);
  }

  @Override
  public void unbind() {
    CUstomDialogJobHunting target = this.target;
    // Throws rather than returning quietly, so a double unbind shows up as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, which drops the binding's hold on the
    // dialog.
    this.target = null;

    target.aclSearchJobTitle = null;
    target.addJob = null;
    target.flwJobs = null;
    target.aclSearchProvince = null;
    target.addProvince = null;
    target.flwProvince = null;
    target.txtDescription = null;
    target.textContainer = null;
    target.txtTitle = null;
    target.chbFullTime = null;
    target.chbPartTime = null;
    target.chbTemporary = null;
    target.chbVoluntry = null;
    target.chbIntership = null;
    target.chbRemote = null;
    target.lnlJobType = null;
    target.btnAddJob = null;
    target.rootDialog = null;
  }
}
