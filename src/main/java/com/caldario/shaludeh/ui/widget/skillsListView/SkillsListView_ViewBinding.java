/*
 * Links a SkillsListView to its list, expandable layout and edit icon, and routes debounced taps
 * on the icon to onEditClick. unbind clears the three fields and the icon's listener, and throws
 * if the binding was already cleared.
 */
package com.caldario.shaludeh.ui.widget.skillsListView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.ExpandableLayout;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.ImageView;

public class SkillsListView_ViewBinding implements Unbinder {

    public SkillsListView target;

    /**
     * Kept so unbind can remove the listener that was set on the edit icon.
     */
    public View view2131297767;

    public SkillsListView_ViewBinding(final SkillsListView target, View source) {
        this.target = target;

        View view;
        target.atvSkills = Utils.findRequiredViewAsType(source, R.id.atvSkills, "field 'atvSkills'", AutoLoadingView.class);
        target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expandLayout, "field 'expandLayout'", ExpandableLayout.class);
        // Looked up as a plain View because it both fills the imgEdit field and receives the click
        // listener.
        view = Utils.findRequiredView(source, R.id.imgEdit, "field 'imgEdit' and method 'onEditClick'");
        target.imgEdit = Utils.castView(view, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
        view2131297767 = view;
        // The debouncing listener ignores rapid repeat taps, which keeps a double tap from opening
        // SkillActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditClick();
            }
        });
    }

    @Override
    public void unbind() {
        SkillsListView target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.atvSkills = null;
        target.expandLayout = null;
        target.imgEdit = null;

        view2131297767.setOnClickListener(null);
        view2131297767 = null;
    }
}
