/*
 * Binds the edit button, the auto-loading list and the expandable layout of a
 * LanguageSkillsListView by id, and routes clicks on the button to onEditClick. unbind clears
 * those fields and detaches the click listener, and works only once.
 */
package com.caldario.shaludeh.ui.widget.languageSkillsListView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.ExpandableLayout;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.ImageView;

public class LanguageSkillsListView_ViewBinding implements Unbinder {
  public LanguageSkillsListView target;

  public View editClickView;

  public LanguageSkillsListView_ViewBinding(final LanguageSkillsListView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgEdit, "field 'imgEdit' and method 'onEditClick'");
    target.imgEdit = Utils.castView(view, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
    // Kept so unbind can remove the click listener after the target fields have been cleared.
    editClickView = view;
    // The debouncing listener drops further clicks that arrive in quick succession, so one tap
    // opens one editor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    target.atvLanguageSkills = Utils.findRequiredViewAsType(source, R.id.atvLanguageSkills, "field 'atvLanguageSkills'", AutoLoadingView.class);
    target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expandLayout, "field 'expandLayout'", ExpandableLayout.class);
  }

  @Override
  public void unbind() {
    LanguageSkillsListView target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgEdit = null;
    target.atvLanguageSkills = null;
    target.expandLayout = null;

    editClickView.setOnClickListener(null);
    editClickView = null;
  }
}
