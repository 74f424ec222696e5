/*
 * Wires the activity's list view and add button to LanguageSkillActivity fields and routes button
 * clicks to onViewClicked; unbind undoes both and may run only once.
 */
package com.caldario.shaludeh.ui.languageSkill;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class LanguageSkillActivity_ViewBinding implements Unbinder {
    public LanguageSkillActivity target;

    public View fabAddLanguageSkillView;

    public LanguageSkillActivity_ViewBinding(final LanguageSkillActivity target, View source) {
        this.target = target;

        View view;
        target.atvLanguageSkill = Utils.findRequiredViewAsType(source, R.id.atv_language_skill, "field 'atvLanguageSkill'", AutoLoadingView.class);
        // The button is found first and then cast, so a missing id names both the field and the
        // click method, while a wrong view type is reported against the field.
        view = Utils.findRequiredView(source, R.id.fab_add_language_skill, "field 'fabAddLanguageSkill' and method 'onViewClicked'");
        target.fabAddLanguageSkill = Utils.castView(view, R.id.fab_add_language_skill, "field 'fabAddLanguageSkill'", FloatingActionButton.class);
        fabAddLanguageSkillView = view;
        // DebouncingOnClickListener ignores a click that follows too soon after a handled one, so
        // two clicks at the same instant do not both run onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LanguageSkillActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes a repeated unbind throw "Bindings already cleared."
        this.target = null;

        target.atvLanguageSkill = null;
        target.fabAddLanguageSkill = null;

        // Detaching the listener stops the button from keeping a reference to the activity.
        fabAddLanguageSkillView.setOnClickListener(null);
        fabAddLanguageSkillView = null;
    }
}
