/*
 * Fills the four view fields of an AdImgAttachment.RecycleViewViewHolder from the row view:
 * thumbnail, upload progress bar, drag handle and remove icon. unbind sets them back to null. Each
 * lookup throws, naming the field, if the id is missing or the view has another type. A second
 * unbind throws at the null check, because holder is cleared first.
 */
package com.caldario.shaludeh.ui.post;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AdImgAttachment$RecycleViewViewHolder_ViewBinding implements Unbinder {
    public AdImgAttachment.RecycleViewViewHolder holder;

    public AdImgAttachment$RecycleViewViewHolder_ViewBinding(AdImgAttachment.RecycleViewViewHolder holder, View source) {
        this.holder = holder;

        holder.imgAttachFile = Utils.findRequiredViewAsType(source, R.id.imgAttachFile, "field 'imgAttachFile'", RoundedImageView.class);
        holder.pbUploadImg = Utils.findRequiredViewAsType(source, R.id.pbUploadImg, "field 'pbUploadImg'", ProgressBar.class);
        holder.imgMove = Utils.findRequiredViewAsType(source, R.id.imgMove, "field 'imgMove'", ImageView.class);
        holder.imgRemove = Utils.findRequiredViewAsType(source, R.id.img_remove, "field 'imgRemove'", ImageView.class);
    }

    @Override
    public void unbind() {
        AdImgAttachment.RecycleViewViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.imgAttachFile = null;
        holder.pbUploadImg = null;
        holder.imgMove = null;
        holder.imgRemove = null;
    }
}
