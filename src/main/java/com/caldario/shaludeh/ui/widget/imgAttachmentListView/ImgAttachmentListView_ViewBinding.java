/*
 * Holds the ButterKnife binding for an ImgAttachmentListView: the constructor finds the
 * AutoLoadingView by id and stores it on the target, and unbind clears that field once.
 */
package com.caldario.shaludeh.ui.widget.imgAttachmentListView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class ImgAttachmentListView_ViewBinding implements Unbinder {
  public ImgAttachmentListView target;

  public ImgAttachmentListView_ViewBinding(ImgAttachmentListView target, View source) {
    this.target = target;

    target.alvAttachment = Utils.findRequiredViewAsType(source, R.id.alv_attachment, "field 'alvAttachment'", AutoLoadingView.class);
  }

  @Override
  public void unbind() {
    ImgAttachmentListView target = this.target;
    // A second unbind throws because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alvAttachment = null;
  }
}
