/*
 * Connects a WorkHistoryListView to the three child views its layout must contain, and routes taps
 * on the edit image to onEditClick. unbind releases the fields, the click listener and the stored
 * references.
 */
package com.caldario.shaludeh.ui.widget.workHistory;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.ExpandableLayout;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.ImageView;

public class WorkHistoryListView_ViewBinding implements Unbinder {
    public WorkHistoryListView target;
    public View editView;

    public WorkHistoryListView_ViewBinding(WorkHistoryListView target, View source) {
        this.target = target;

        // These lookups throw if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.atvWorkHistory = Utils.findRequiredViewAsType(source, R.id.atvWorkHistory, "field 'atvWorkHistory'", AutoLoadingView.class);
        target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expandLayout, "field 'expandLayout'", ExpandableLayout.class);
        // The edit view is fetched untyped first, so the same reference can be kept in editView
        // and its listener detached later during unbind.
        View view = Utils.findRequiredView(source, R.id.imgEdit, "field 'imgEdit' and method 'onEditClick'");
        target.imgEdit = Utils.castView(view, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
        this.editView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // does not open the editing screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onEditClick();
            }
        });
    }

    @Override
    public void unbind() {
        WorkHistoryListView target = this.target;
        // A repeated unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.atvWorkHistory = null;
            target.expandLayout = null;
            target.imgEdit = null;
            this.editView.setOnClickListener(null);
            this.editView = null;
        }
    }
}
