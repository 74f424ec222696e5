/*
 * Fills a connection-suggestion row holder's avatar, name label and container from its item view,
 * and nulls all three on unbind.
 */
package com.caldario.shaludeh.ui.main.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdMainConnectionSuggestionsList$ViewHolder_ViewBinding implements Unbinder {
  public AdMainConnectionSuggestionsList.ViewHolder target;

  @UiThread
  public AdMainConnectionSuggestionsList$ViewHolder_ViewBinding(AdMainConnectionSuggestionsList.ViewHolder target,
      View source) {
    this.target = target;

    target.imgFriendIcon = Utils.findRequiredViewAsType(source, 2131297784, "field 'imgFriendIcon'", AvatarImageView.class);
    target.lblFriendName = Utils.findRequiredViewAsType(source, 2131297997, "field 'lblFriendName'", TextView.class);
    // The container is required like the other two views, and the adapter sets its click listener
    // on every bind, so binding must succeed before any row is shown.
    target.colItemsFriendSuggestion = Utils.findRequiredViewAsType(source, 2131296696, "field 'colItemsFriendSuggestion'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdMainConnectionSuggestionsList.ViewHolder target = this.target;
    // A second unbind throws, so a holder that is unbound twice is treated as a lifecycle error
    // rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFriendIcon = null;
    target.lblFriendName = null;
    target.colItemsFriendSuggestion = null;
  }
}
