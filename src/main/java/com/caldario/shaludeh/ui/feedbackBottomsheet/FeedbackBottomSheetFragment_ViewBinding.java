/*
 * Finds the four feedback sheet views by id in the inflated layout, assigns them into the
 * fragment, and clears them on unbind. Each lookup throws IllegalStateException naming the field
 * if its id is absent, so a layout missing any of them fails inside onCreateView. No listeners are
 * attached here; the fragment wires them itself in setupViews.
 */
package com.caldario.shaludeh.ui.feedbackBottomsheet;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.searchView.CustomSearchView;
import com.nh.utils.widget.rey.ShWidgets.ShButton;
import com.rey.material.widget.CheckBox;

public class FeedbackBottomSheetFragment_ViewBinding implements Unbinder {
  public FeedbackBottomSheetFragment target;

  public FeedbackBottomSheetFragment_ViewBinding(FeedbackBottomSheetFragment target, View source) {
    this.target = target;

    target.customSearchView = Utils.findRequiredViewAsType(source, R.id.customSearchView, "field 'customSearchView'", CustomSearchView.class);
    target.chbIsUploadImg = Utils.findRequiredViewAsType(source, R.id.chb_is_upload_img, "field 'chbIsUploadImg'", CheckBox.class);
    target.imgUploadScreen = Utils.findRequiredViewAsType(source, R.id.img_upload_screen, "field 'imgUploadScreen'", AppCompatImageView.class);
    target.btnSendFeedback = Utils.findRequiredViewAsType(source, R.id.btn_send_feedback, "field 'btnSendFeedback'", ShButton.class);
  }

  @Override
  public void unbind() {
    FeedbackBottomSheetFragment target = this.target;
    // A second unbind throws because the first one set target to null, so the fields are cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customSearchView = null;
    target.chbIsUploadImg = null;
    target.imgUploadScreen = null;
    target.btnSendFeedback = null;
  }
}
