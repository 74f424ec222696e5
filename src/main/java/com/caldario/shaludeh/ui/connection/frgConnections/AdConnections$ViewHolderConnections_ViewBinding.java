/*
 * Binds the five views of a connection row to the fields of AdConnections.ViewHolderConnections,
 * and nulls them on unbind. Each lookup requires a view with the given id and class under source,
 * and throws otherwise. A second unbind throws because target has already been cleared.
 */
package com.caldario.shaludeh.ui.connection.frgConnections;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.rey.RippleConstraintLayout;
import com.rey.material.widget.ImageView;

public class AdConnections$ViewHolderConnections_ViewBinding implements Unbinder {
  public AdConnections.ViewHolderConnections target;

  public AdConnections$ViewHolderConnections_ViewBinding(AdConnections.ViewHolderConnections target,
      View source) {
    this.target = target;

    target.lblFullName = Utils.findRequiredViewAsType(source, R.id.lblFullName, "field 'lblFullName'", TextView.class);
    target.lblStatusText = Utils.findRequiredViewAsType(source, R.id.lblStatusText, "field 'lblStatusText'", TextView.class);
    target.imgUserAvatar = Utils.findRequiredViewAsType(source, R.id.imgUserAvatar, "field 'imgUserAvatar'", AvatarImageView.class);
    target.cnlConnection = Utils.findRequiredViewAsType(source, R.id.cnlConnection, "field 'cnlConnection'", RippleConstraintLayout.class);
    // ImageView here is the material widget class imported above, not the platform one, and the
    // cast checks against that class.
    target.imgRemoveConnection = Utils.findRequiredViewAsType(source, R.id.imgRemoveConnection, "field 'imgRemoveConnection'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdConnections.ViewHolderConnections target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes a repeated unbind detectable.
    this.target = null;

    target.lblFullName = null;
    target.lblStatusText = null;
    target.imgUserAvatar = null;
    target.cnlConnection = null;
    target.imgRemoveConnection = null;
  }
}
