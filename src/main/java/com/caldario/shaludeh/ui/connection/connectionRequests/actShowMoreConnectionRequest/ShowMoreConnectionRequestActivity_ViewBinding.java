/*
 * Copies the auto-loading request list, found by id, into the activity's field and clears it on
 * unbind; a missing view, or one of another class, makes the lookup throw.
 */
package com.caldario.shaludeh.ui.connection.connectionRequests.actShowMoreConnectionRequest;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class ShowMoreConnectionRequestActivity_ViewBinding implements Unbinder {
  public ShowMoreConnectionRequestActivity target;

  @UiThread
  public ShowMoreConnectionRequestActivity_ViewBinding(ShowMoreConnectionRequestActivity target,
      View source) {
    this.target = target;

    target.atvFriendRequest = Utils.findRequiredViewAsType(source, R.id.atv_friend_request, "field 'atvFriendRequest'", AutoLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowMoreConnectionRequestActivity target = this.target;
    // Clearing target before the field makes a repeated unbind throw rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvFriendRequest = null;
  }
}
