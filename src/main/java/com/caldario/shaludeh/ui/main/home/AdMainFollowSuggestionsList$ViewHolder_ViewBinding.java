/*
 * Fills a follow-suggestion row holder's avatar, name, follow button, checkable layout and
 * tappable frame from its item view, and nulls all five on unbind. Unlike the bottom-sheet
 * binding, it attaches no click listeners, because the adapter sets them on each bind.
 */
package com.caldario.shaludeh.ui.main.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.CheckableLayout;

public class AdMainFollowSuggestionsList$ViewHolder_ViewBinding implements Unbinder {
  public AdMainFollowSuggestionsList.ViewHolder target;

  @UiThread
  public AdMainFollowSuggestionsList$ViewHolder_ViewBinding(AdMainFollowSuggestionsList.ViewHolder target,
      View source) {
    this.target = target;

    target.imgFollowIcon = Utils.findRequiredViewAsType(source, 2131297782, "field 'imgFollowIcon'", AvatarImageView.class);
    target.lblFollowName = Utils.findRequiredViewAsType(source, 2131297992, "field 'lblFollowName'", TextView.class);
    // The button must be the arc-menu library's FloatingActionButton, whose line-morphing state
    // the adapter reads and sets; any other view type fails here when binding.
    target.fabDoFollow = Utils.findRequiredViewAsType(source, 2131297568, "field 'fabDoFollow'", FloatingActionButton.class);
    target.checkableLayout = Utils.findRequiredViewAsType(source, 2131296665, "field 'checkableLayout'", CheckableLayout.class);
    target.frmSuggestion = Utils.findRequiredViewAsType(source, 2131297635, "field 'frmSuggestion'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdMainFollowSuggestionsList.ViewHolder target = this.target;
    // A holder can be unbound only once; the cleared reference makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFollowIcon = null;
    target.lblFollowName = null;
    target.fabDoFollow = null;
    target.checkableLayout = null;
    target.frmSuggestion = null;
  }
}
