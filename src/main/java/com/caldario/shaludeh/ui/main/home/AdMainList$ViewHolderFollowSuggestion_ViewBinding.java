/*
 * Butter Knife view binding for AdMainList.ViewHolderFollowSuggestion: the constructor copies the
 * title label and the nested auto-loading list from the inflated item view into the holder's
 * public fields, and unbind nulls them after releasing target.
 */
package com.caldario.shaludeh.ui.main.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class AdMainList$ViewHolderFollowSuggestion_ViewBinding implements Unbinder {
  public AdMainList.ViewHolderFollowSuggestion target;

  public AdMainList$ViewHolderFollowSuggestion_ViewBinding(AdMainList.ViewHolderFollowSuggestion target,
      View source) {
    this.target = target;

    // Both lookups are required: a missing id or a view of another class throws, and the quoted
    // field name appears in that error.
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lbl_title, "field 'lblTitle'", TextView.class);
    target.alvFollowSuggestions = Utils.findRequiredViewAsType(source, R.id.alv_follow_suggestions, "field 'alvFollowSuggestions'", AutoLoadingView.class);
  }

  @Override
  public void unbind() {
    AdMainList.ViewHolderFollowSuggestion target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblTitle = null;
    target.alvFollowSuggestions = null;
  }
}
