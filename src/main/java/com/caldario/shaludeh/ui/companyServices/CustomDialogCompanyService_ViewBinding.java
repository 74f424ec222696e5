/*
 * Connects CustomDialogCompanyService to its content view. It finds the preview image, the picker
 * button and both text fields by id, and sends taps on the picker button and the submit button to
 * the same onViewClicked, which tells them apart by view id. The submit button has no field in the
 * dialog and is kept only in viewSubmit. unbind clears the dialog's fields, removes both click
 * listeners and throws if called a second time.
 */
package com.caldario.shaludeh.ui.companyServices;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.caldario.shaludeh.R;

public class CustomDialogCompanyService_ViewBinding implements Unbinder {
  public CustomDialogCompanyService target;

  public View viewFabImagePicker;

  public View viewSubmit;

  public CustomDialogCompanyService_ViewBinding(CustomDialogCompanyService target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has a different type, so the
    // layout and the field types must stay in step.
    target.circleImgService = Utils.findRequiredViewAsType(source, R.id.circle_img_service, "field 'circleImgService'", CircularImageView.class);
    view = Utils.findRequiredView(source, R.id.fab_image_picker, "field 'fabImagePicker' and method 'onViewClicked'");
    target.fabImagePicker = Utils.castView(view, R.id.fab_image_picker, "field 'fabImagePicker'", FloatingActionButton.class);
    viewFabImagePicker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtTitleService = Utils.findRequiredViewAsType(source, R.id.txt_title_service, "field 'txtTitleService'", TextInputEditText.class);
    target.txtDescriptionService = Utils.findRequiredViewAsType(source, R.id.txt_description_service, "field 'txtDescriptionService'", TextInputEditText.class);
    // The description names only the method, because the submit button is not stored in a dialog
    // field.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewSubmit = view;
    // Debounced like the picker listener, which drops a tap that arrives while an earlier one is
    // still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomDialogCompanyService target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImgService = null;
    target.fabImagePicker = null;
    target.txtTitleService = null;
    target.txtDescriptionService = null;

    // Listeners are removed through the stored views because the dialog's own fields were cleared
    // just above.
    viewFabImagePicker.setOnClickListener(null);
    viewFabImagePicker = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
