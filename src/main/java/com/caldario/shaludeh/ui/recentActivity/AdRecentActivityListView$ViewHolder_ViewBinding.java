/*
 * Binds and clears the four fields of AdRecentActivityListView.ViewHolder: the post image, title,
 * text and likes count, each looked up by its resource id in the source view. unbind nulls them
 * and drops the target, and it throws if called a second time.
 */
package com.caldario.shaludeh.ui.recentActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AdRecentActivityListView$ViewHolder_ViewBinding implements Unbinder {
    public AdRecentActivityListView.ViewHolder target;

    public AdRecentActivityListView$ViewHolder_ViewBinding(AdRecentActivityListView.ViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if the view is missing or of another type, so the layout
        // and these ids must agree with the @BindView ids on the holder.
        target.imgPostImage = Utils.findRequiredViewAsType(source, 2131297816, "field 'imgPostImage'", ImageView.class);
        target.lblPostTitle = Utils.findRequiredViewAsType(source, 2131298053, "field 'lblPostTitle'", TextView.class);
        target.lblPostText = Utils.findRequiredViewAsType(source, 2131298052, "field 'lblPostText'", TextView.class);
        target.lblLikesCount = Utils.findRequiredViewAsType(source, 2131298023, "field 'lblLikesCount'", TextView.class);
    }

    @Override
    public void unbind() {
        AdRecentActivityListView.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgPostImage = null;
        target.lblPostTitle = null;
        target.lblPostText = null;
        target.lblLikesCount = null;
    }
}
