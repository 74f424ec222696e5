/*
 * Binds the preview image, name label, checkable container, lock overlay and label image of a
 * resume template row holder to their views, and unbind() clears all five references. The binding
 * must not be unbound twice: the second call throws.
 */
package com.caldario.shaludeh.ui.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.caldario.shaludeh.R;
import com.lid.lib.LabelImageView;
import com.nh.utils.widget.CheckableLayout;

public class AdResumeTemplate$ViewHolder_ViewBinding implements Unbinder {
  public AdResumeTemplate.ViewHolder target;

  public AdResumeTemplate$ViewHolder_ViewBinding(AdResumeTemplate.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the row lacks the id or holds a
    // view of another type.
    target.imgResumeTemplate = Utils.findRequiredViewAsType(source, R.id.imgResumeTemplate, "field 'imgResumeTemplate'", RoundedImageView.class);
    target.lblContactName = Utils.findRequiredViewAsType(source, R.id.lblContactName, "field 'lblContactName'", TextView.class);
    target.checkableLayout = Utils.findRequiredViewAsType(source, R.id.checkableLayout, "field 'checkableLayout'", CheckableLayout.class);
    target.frmLockTemplate = Utils.findRequiredViewAsType(source, R.id.frmLockTemplate, "field 'frmLockTemplate'", FrameLayout.class);
    target.lblImageView = Utils.findRequiredViewAsType(source, R.id.lblImageView, "field 'lblImageView'", LabelImageView.class);
  }

  @Override
  public void unbind() {
    AdResumeTemplate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so a later unbind() sees null and throws.
    this.target = null;

    target.imgResumeTemplate = null;
    target.lblContactName = null;
    target.checkableLayout = null;
    target.frmLockTemplate = null;
    target.lblImageView = null;
  }
}
