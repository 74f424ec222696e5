/*
 * Connects a DocumentsListView's fields to views found in a source tree and connects its edit
 * button to onEditClick. unbind undoes that wiring. The constructor does every lookup at once, and
 * unbind may then run only once.
 */
package com.caldario.shaludeh.ui.widget.documentsListView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.ExpandableLayout;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.ImageView;

public class DocumentsListView_ViewBinding implements Unbinder {
    public DocumentsListView target;

    public View viewImgEdit;

    public DocumentsListView_ViewBinding(final DocumentsListView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.atvDocuments = Utils.findRequiredViewAsType(source, R.id.atvDocuments, "field 'atvDocuments'", AutoLoadingView.class);
        target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expandLayout, "field 'expandLayout'", ExpandableLayout.class);
        view = Utils.findRequiredView(source, R.id.imgEdit, "field 'imgEdit' and method 'onEditClick'");
        target.imgEdit = Utils.castView(view, R.id.imgEdit, "field 'imgEdit'", com.rey.material.widget.ImageView.class);
        viewImgEdit = view;
        // The debouncing listener ignores further clicks until the re-enable posted by the
        // previous click has run, so a quick double tap calls onEditClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditClick();
            }
        });
    }

    @Override
    public void unbind() {
        DocumentsListView target = this.target;
        // target is cleared before the fields are nulled, so a second unbind fails here instead of
        // touching the view again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.atvDocuments = null;
        target.expandLayout = null;
        target.imgEdit = null;

        // Removing the listener drops the anonymous class's hold on target.
        viewImgEdit.setOnClickListener(null);
        viewImgEdit = null;
    }
}
