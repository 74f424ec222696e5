/*
 * ButterKnife binding that fills the row's button, label and root layout fields from the source
 * view. On a single allowed unbind it clears them again.
 */
package com.caldario.shaludeh.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.R;

public class DescriptionItem_ViewBinding implements Unbinder {
    public DescriptionItem target;

    public DescriptionItem_ViewBinding(DescriptionItem target, View source) {
        this.target = target;

        // Throws if an id is missing or the view has the wrong type.
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
        target.tvItemLabel = Utils.findRequiredViewAsType(source, R.id.tv_item_label, "field 'tvItemLabel'", TextView.class);
        target.conlRoot = Utils.findRequiredViewAsType(source, R.id.conl_root,"field 'conlRoot'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Copied locally so the field can mark the binding cleared before the targets are nulled.
        DescriptionItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fab = null;
        target.tvItemLabel = null;
        target.conlRoot = null;
    }
}
