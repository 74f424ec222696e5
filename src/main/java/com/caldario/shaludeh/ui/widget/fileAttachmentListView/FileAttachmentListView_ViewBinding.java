/*
 * Binds FileAttachmentListView's single RecyclerView by id in the constructor and clears it in
 * unbind. A missing view, or one of the wrong type, makes the lookup throw with the field name.
 */
package com.caldario.shaludeh.ui.widget.fileAttachmentListView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;

public class FileAttachmentListView_ViewBinding implements Unbinder {
  public FileAttachmentListView target;

  public FileAttachmentListView_ViewBinding(FileAttachmentListView target, View source) {
    this.target = target;

    target.rvFileAttachment = Utils.findRequiredViewAsType(source, R.id.rvFileAttachment, "field 'rvFileAttachment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FileAttachmentListView target = this.target;
    // Because target is nulled before the field is cleared, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFileAttachment = null;
  }
}
