/*
 * Connects an AdImageGalleryGridView.ViewHolder to its picture view and close-button view by id at
 * construction, and clears both references in unbind.
 */
package com.caldario.shaludeh.ui.projectModify;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.caldario.shaludeh.R;

public class AdImageGalleryGridView$ViewHolder_ViewBinding implements Unbinder {
    public AdImageGalleryGridView.ViewHolder target;

    /**
     * Both lookups throw if the id is missing or the view is not of the requested class, so the
     * item layout must contain a RoundedImageView and an ImageView with these ids.
     */
    public AdImageGalleryGridView$ViewHolder_ViewBinding(AdImageGalleryGridView.ViewHolder target, View source) {
        this.target = target;

        target.imgPicture = Utils.findRequiredViewAsType(source, R.id.imgPicture, "field 'imgPicture'", RoundedImageView.class);
        target.imgClosePicture = Utils.findRequiredViewAsType(source, R.id.imgClosePicture, "field 'imgClosePicture'", ImageView.class);
    }

    @Override
    public void unbind() {
        AdImageGalleryGridView.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgPicture = null;
        target.imgClosePicture = null;
    }
}
