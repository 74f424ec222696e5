/*
 * ButterKnife binder for the announcements fragment: the constructor finds the required
 * auto-loading view in the source view and sets it on the fragment. Unbind clears that field and
 * drops the target, so a second unbind is refused.
 */
package com.caldario.shaludeh.ui.FragAnnounceMessages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class FragAnnoncedMessages_ViewBinding implements Unbinder {
  public FragAnnoncedMessages target;

  @UiThread
  public FragAnnoncedMessages_ViewBinding(FragAnnoncedMessages target, View source) {
    this.target = target;

    target.atvAnnounces = Utils.findRequiredViewAsType(source, R.id.atvAnnounces,"field 'atvAnnounces'", AutoLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragAnnoncedMessages target = this.target;
    // Unbinding twice is an error, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvAnnounces = null;
  }
}
