/*
 * Connects the six child views of one attachment row to the fields of
 * AdAskQuestion.RecycleViewViewHolder: the title, size text, remove icon, thumbnail, progress
 * donut and progress background. The constructor looks each one up by id and casts it. unbind sets
 * every field to null and throws if it is called again.
 */
package com.caldario.shaludeh.ui.askQuestion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.progessView.DonutProgress;
import com.makeramen.roundedimageview.RoundedImageView;

public class AdAskQuestion$RecycleViewViewHolder_ViewBinding implements Unbinder {
  public AdAskQuestion.RecycleViewViewHolder holderTarget;

  /**
   * source is the row's item view, and every id must be found in it with the stated type, or the
   * lookup throws and names the field.
   */
  public AdAskQuestion$RecycleViewViewHolder_ViewBinding(AdAskQuestion.RecycleViewViewHolder target,
      View source) {
    this.holderTarget = target;

    target.txtTitleAttachFile = Utils.findRequiredViewAsType(source, R.id.txt_title_attach_file, "field 'txtTitleAttachFile'", TextView.class);
    target.txtVolumeAttach = Utils.findRequiredViewAsType(source, R.id.txt_volume_attach, "field 'txtVolumeAttach'", TextView.class);
    target.imgRemoveAttachFile = Utils.findRequiredViewAsType(source, R.id.img_remove_attach_file, "field 'imgRemoveAttachFile'", ImageView.class);
    target.imgAttachFile = Utils.findRequiredViewAsType(source, R.id.img_attach_file, "field 'imgAttachFile'", RoundedImageView.class);
    // The donut progress and its background are bound as separate views, because the adapter sets
    // their visibility independently.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", DonutProgress.class);
    target.progressBg = Utils.findRequiredViewAsType(source, R.id.progress_bg, "field 'progressBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdAskQuestion.RecycleViewViewHolder target = this.holderTarget;
    // holderTarget is cleared just below, so the second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holderTarget = null;

    target.txtTitleAttachFile = null;
    target.txtVolumeAttach = null;
    target.imgRemoveAttachFile = null;
    target.imgAttachFile = null;
    target.progressBar = null;
    target.progressBg = null;
  }
}
