/*
 * Binds the two labels of an AdLanguageSkillsListView.ViewHolder from its item view by id, and
 * clears them on unbind.
 */
package com.caldario.shaludeh.ui.widget.languageSkillsListView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;

public class AdLanguageSkillsListView$ViewHolder_ViewBinding implements Unbinder {
  public AdLanguageSkillsListView.ViewHolder target;

  public AdLanguageSkillsListView$ViewHolder_ViewBinding(AdLanguageSkillsListView.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent from the item layout or the view is not a TextView.
    target.lblSkillTitle = Utils.findRequiredViewAsType(source, R.id.lblSkillTitle, "field 'lblSkillTitle'", TextView.class);
    target.lblSkillLevel = Utils.findRequiredViewAsType(source, R.id.lblSkillLevel, "field 'lblSkillLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    AdLanguageSkillsListView.ViewHolder target = this.target;
    // Unbind works once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblSkillTitle = null;
    target.lblSkillLevel = null;
  }
}
