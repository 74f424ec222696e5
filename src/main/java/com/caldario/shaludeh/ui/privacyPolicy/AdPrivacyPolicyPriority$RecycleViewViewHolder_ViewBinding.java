/*
 * Fills the drag-handle image and the label of an AdPrivacyPolicyPriority row holder from its item
 * view, and nulls both again in unbind. A second unbind throws because target is already null.
 */
package com.caldario.shaludeh.ui.privacyPolicy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;

public class AdPrivacyPolicyPriority$RecycleViewViewHolder_ViewBinding implements Unbinder {
  public AdPrivacyPolicyPriority.RecycleViewViewHolder target;

  public AdPrivacyPolicyPriority$RecycleViewViewHolder_ViewBinding(
      AdPrivacyPolicyPriority.RecycleViewViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from the row layout or is of the wrong type.
    target.imgDragPriority = Utils.findRequiredViewAsType(source, R.id.img_drag_priority, "field 'imgDragPriority'", ImageView.class);
    target.txtPriorityItem = Utils.findRequiredViewAsType(source, R.id.txt_priority_item, "field 'txtPriorityItem'", TextView.class);
  }

  @Override
  public void unbind() {
    AdPrivacyPolicyPriority.RecycleViewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDragPriority = null;
    target.txtPriorityItem = null;
  }
}
