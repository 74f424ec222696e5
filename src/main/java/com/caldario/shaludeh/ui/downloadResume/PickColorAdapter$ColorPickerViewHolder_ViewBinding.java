/*
 * Binds the two views of a color-picker row onto its view holder and clears them again on unbind.
 * The constructor looks each view up by id in `source`; `unbind` hands the fields back as null.
 */
package com.caldario.shaludeh.ui.downloadResume;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.CheckableLayout;

public class PickColorAdapter$ColorPickerViewHolder_ViewBinding implements Unbinder {
  public PickColorAdapter.ColorPickerViewHolder target;

  public PickColorAdapter$ColorPickerViewHolder_ViewBinding(PickColorAdapter.ColorPickerViewHolder target,
      View source) {
    this.target = target;

    // A required lookup fails with an exception that names the field when the id is missing or the
    // view has another type, so a broken layout shows up at bind time.
    target.chlColorPickerItem = Utils.findRequiredViewAsType(source, R.id.chl_color_picker_item, "field 'chlColorPickerItem'", CheckableLayout.class);
    target.imgTick = Utils.findRequiredViewAsType(source, R.id.imgTick, "field 'imgTick'", ImageView.class);
  }

  @Override
  public void unbind() {
    PickColorAdapter.ColorPickerViewHolder target = this.target;
    // The first call sets `target` to null, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chlColorPickerItem = null;
    target.imgTick = null;
  }
}
