/*
 * Generated ButterKnife binding that fills the three views of a suggestion row holder and clears
 * them again on unbind.
 */
package com.caldario.shaludeh.ui.follow.fragFollowee;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdFolloweeSuggestions$ViewHolder_ViewBinding implements Unbinder {
  public AdFolloweeSuggestions$ViewHolder target;

  /**
   * Each lookup throws if the item view lacks that id or the view has another type.
   */
  public AdFolloweeSuggestions$ViewHolder_ViewBinding(AdFolloweeSuggestions$ViewHolder target,
      View source) {
    this.target = target;

    target.imgFollowIcon = Utils.findRequiredViewAsType(source, R.id.imgFollowIcon, "field 'imgFollowIcon'", AvatarImageView.class);
    target.lblFollowName = Utils.findRequiredViewAsType(source, R.id.lblFollowName, "field 'lblFollowName'", TextView.class);
    target.fabDoFollow = Utils.findRequiredViewAsType(source, R.id.fabDoFollow, "field 'fabDoFollow'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    AdFolloweeSuggestions$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFollowIcon = null;
    target.lblFollowName = null;
    target.fabDoFollow = null;
  }
}
