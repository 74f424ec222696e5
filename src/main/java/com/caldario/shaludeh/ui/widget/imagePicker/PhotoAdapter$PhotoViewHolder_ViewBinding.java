/*
 * Sets the photo holder's image and checkbox fields from the row view, and unbind clears them.
 */
package com.caldario.shaludeh.ui.widget.imagePicker;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.rey.material.widget.CheckBox;

public class PhotoAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  public PhotoAdapter$PhotoViewHolder target;

  public PhotoAdapter$PhotoViewHolder_ViewBinding(PhotoAdapter$PhotoViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has the wrong type, so a broken row
    // layout fails at bind time.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.vSelected = Utils.findRequiredViewAsType(source, R.id.v_selected, "field 'vSelected'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PhotoAdapter$PhotoViewHolder target = this.target;
    // unbind works only once; it nulls the target first, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.vSelected = null;
  }
}
