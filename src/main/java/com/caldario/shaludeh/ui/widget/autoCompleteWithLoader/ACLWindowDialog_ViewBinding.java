/*
 * Binds ACLWindowDialog's toolbar, content frame, reveal root and OK button by id, and wires the
 * OK click to onViewClicked. The button view is kept in btnOkView so that unbind can remove its
 * listener after clearing the dialog's fields; a second unbind throws.
 */
package com.caldario.shaludeh.ui.widget.autoCompleteWithLoader;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.rey.material.widget.Button;

import io.codetail.widget.RevealFrameLayout;

public class ACLWindowDialog_ViewBinding implements Unbinder {
    public ACLWindowDialog target;

    public View btnOkView;

    public ACLWindowDialog_ViewBinding(final ACLWindowDialog target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SimpleToolbar.class);
        target.frmContent = Utils.findRequiredViewAsType(source, R.id.frmContent, "field 'frmContent'", FrameLayout.class);
        target.rootDialog = Utils.findRequiredViewAsType(source, R.id.rootDialog, "field 'rootDialog'", RevealFrameLayout.class);
        // The button is looked up once as a plain view and then cast for the field, so the same
        // view serves as both the field and the click target.
        view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
        btnOkView = view;
        // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession,
        // so a fast double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ACLWindowDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.frmContent = null;
        target.rootDialog = null;
        target.btnOk = null;

        // Removing the listener stops the button from calling into the released dialog.
        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
