/*
 * Connects an EducationHistoryListView's list, expandable container and edit button to views in a
 * source tree, and routes edit clicks to onEditClick. unbind reverses this once, nulling the
 * fields and detaching the click listener.
 */
package com.caldario.shaludeh.ui.widget.educationHistory;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.ExpandableLayout;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.ImageView;

public class EducationHistoryListView_ViewBinding implements Unbinder {
    public EducationHistoryListView target;

    public View viewImgEdit;

    public EducationHistoryListView_ViewBinding(final EducationHistoryListView target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or has another type, and the quoted text names
        // the field in that error.
        target.atvEducationHistory = Utils.findRequiredViewAsType(source, R.id.atvEducationHistory, "field 'atvEducationHistory'", AutoLoadingView.class);
        target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expandLayout, "field 'expandLayout'", ExpandableLayout.class);
        view = Utils.findRequiredView(source, R.id.imgEdit, "field 'imgEdit' and method 'onEditClick'");
        target.imgEdit = Utils.castView(view, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
        viewImgEdit = view;
        // Repeat clicks are ignored until the previous click's posted re-enable runs, so a double
        // tap starts the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditClick();
            }
        });
    }

    @Override
    public void unbind() {
        EducationHistoryListView target = this.target;
        // A second unbind fails here, because target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.atvEducationHistory = null;
        target.expandLayout = null;
        target.imgEdit = null;

        // Detaching the listener releases the reference to target that the anonymous listener
        // holds.
        viewImgEdit.setOnClickListener(null);
        viewImgEdit = null;
    }
}
