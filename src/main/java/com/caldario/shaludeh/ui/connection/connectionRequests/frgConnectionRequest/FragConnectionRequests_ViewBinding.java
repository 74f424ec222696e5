/*
 * Binds the fragment's four views by id and nulls them on unbind. Each lookup requires the view to
 * exist under source with the given class, and throws otherwise. unbind throws if the bindings
 * were already cleared, so it can succeed only once per binding object.
 */
package com.caldario.shaludeh.ui.connection.connectionRequests.frgConnectionRequest;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.showMoreListContainer.ShowMoreListContainer;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class FragConnectionRequests_ViewBinding implements Unbinder {
  public FragConnectionRequests target;

  public FragConnectionRequests_ViewBinding(FragConnectionRequests target, View source) {
    this.target = target;

    target.atvProbablyKnow = Utils.findRequiredViewAsType(source, R.id.atvProbablyKnow, "field 'atvProbablyKnow'", AutoLoadingView.class);
    target.shmFriends = Utils.findRequiredViewAsType(source, R.id.shmFriends, "field 'shmFriends'", ShowMoreListContainer.class);
    target.alvFollowRequest = Utils.findRequiredViewAsType(source, R.id.alvFollowRequest, "field 'alvFollowRequest'", AutoLoadingView.class);
    target.frmFollowRequest = Utils.findRequiredViewAsType(source, R.id.frmFollowRequest, "field 'frmFollowRequest'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FragConnectionRequests target = this.target;
    // After the first unbind, target is null, so any further call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvProbablyKnow = null;
    target.shmFriends = null;
    target.alvFollowRequest = null;
    target.frmFollowRequest = null;
  }
}
