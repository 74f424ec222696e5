/*
 * Butter Knife view binding for AdMainList.ViewHolderConnectionSuggestion: the constructor finds
 * the nested auto-loading list in the inflated item view by id and stores it on the holder, and
 * unbind clears it again.
 */
package com.caldario.shaludeh.ui.main.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class AdMainList$ViewHolderConnectionSuggestion_ViewBinding implements Unbinder {
  public AdMainList.ViewHolderConnectionSuggestion target;

  public AdMainList$ViewHolderConnectionSuggestion_ViewBinding(
      AdMainList.ViewHolderConnectionSuggestion target, View source) {
    this.target = target;

    target.alvConnectionSuggestions = Utils.findRequiredViewAsType(source, R.id.alv_connection_suggestions, "field 'alvConnectionSuggestions'", AutoLoadingView.class);
  }

  @Override
  public void unbind() {
    AdMainList.ViewHolderConnectionSuggestion target = this.target;
    // If unbind is called twice, the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alvConnectionSuggestions = null;
  }
}
