/*
 * Fills the six view fields of an AdFileAttachment.RecycleViewViewHolder from the row view: title
 * editor, size label, remove icon, file icon, progress bar and progress background. unbind clears
 * them all. A missing id, or a view of the wrong type, makes the lookup throw with a message
 * naming the field. vProgressBg is looked up as a plain View, so any view type fits that id.
 */
package com.caldario.shaludeh.ui.post;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AdFileAttachment$RecycleViewViewHolder_ViewBinding implements Unbinder {
    public AdFileAttachment.RecycleViewViewHolder holder;

    public AdFileAttachment$RecycleViewViewHolder_ViewBinding(AdFileAttachment.RecycleViewViewHolder holder, View source) {
        this.holder = holder;

        holder.txtTitleAttachFile = Utils.findRequiredViewAsType(source, R.id.txtTitleAttachFile, "field 'txtTitleAttachFile'", EditText.class);
        holder.txtVolumeAttach = Utils.findRequiredViewAsType(source, R.id.txtVolumeAttach, "field 'txtVolumeAttach'", TextView.class);
        holder.imgRemoveAttachFile = Utils.findRequiredViewAsType(source, R.id.imgRemoveAttachFile, "field 'imgRemoveAttachFile'", ImageView.class);
        holder.imgAttachFile = Utils.findRequiredViewAsType(source, R.id.imgAttachFile, "field 'imgAttachFile'", RoundedImageView.class);
        holder.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        holder.vProgressBg = Utils.findRequiredView(source, R.id.v_progress_bg, "field 'vProgressBg'");
    }

    @Override
    public void unbind() {
        AdFileAttachment.RecycleViewViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // holder is cleared before the fields, so a repeated unbind throws at the null check
        // rather than running again.
        this.holder = null;

        holder.txtTitleAttachFile = null;
        holder.txtVolumeAttach = null;
        holder.imgRemoveAttachFile = null;
        holder.imgAttachFile = null;
        holder.progressBar = null;
        holder.vProgressBg = null;
    }
}
