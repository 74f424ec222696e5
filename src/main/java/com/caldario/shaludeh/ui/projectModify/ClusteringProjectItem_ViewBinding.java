/*
 * Fills ClusteringProjectItem's two labels, avatar and icon fields by id from the given view;
 * unbind clears them so the widget no longer holds those views.
 */
package com.caldario.shaludeh.ui.projectModify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class ClusteringProjectItem_ViewBinding implements Unbinder {
    public ClusteringProjectItem target;

    public ClusteringProjectItem_ViewBinding(ClusteringProjectItem target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if its id is absent from source or the view is not
        // of the stated class, so the inflated layout must contain all four.
        target.valueClusteringProject = Utils.findRequiredViewAsType(source, R.id.valueClusteringProject, "field 'valueClusteringProject'", TextView.class);
        target.hintClusteringProject = Utils.findRequiredViewAsType(source, R.id.hintClusteringProject, "field 'hintClusteringProject'", TextView.class);
        target.avrImgClusteringProject = Utils.findRequiredViewAsType(source, R.id.avrImgClusteringProject, "field 'avrImgClusteringProject'", AvatarImageView.class);
        target.imgClusteringProject = Utils.findRequiredViewAsType(source, R.id.imgClusteringProject, "field 'imgClusteringProject'", ImageView.class);
    }

    @Override
    public void unbind() {
        ClusteringProjectItem target = this.target;
        // Only the first unbind succeeds; target is null afterwards, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.valueClusteringProject = null;
        target.hintClusteringProject = null;
        target.avrImgClusteringProject = null;
        target.imgClusteringProject = null;
    }
}
