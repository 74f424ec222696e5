/*
 * Wires the four views of one connection row into a ViewHolderConnections and releases them again.
 * The constructor fills each holder field with findRequiredViewAsType, which throws if the id is
 * missing from the row layout or the view has another type. unbind nulls target before clearing
 * the fields, so it can succeed only once per binding.
 */
package com.caldario.shaludeh.ui.messaging.myConnectionSearchable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.rey.RippleConstraintLayout;

public class AdMyConnectionSearchable$ViewHolderConnections_ViewBinding implements Unbinder {
    public AdMyConnectionSearchable.ViewHolderConnections target;

    @UiThread
    public AdMyConnectionSearchable$ViewHolderConnections_ViewBinding(AdMyConnectionSearchable.ViewHolderConnections target, View source) {
        this.target = target;

        target.lblFullName = Utils.findRequiredViewAsType(source, R.id.lblFullName, "field 'lblFullName'", TextView.class);
        target.lblStatusText = Utils.findRequiredViewAsType(source, R.id.lblStatusText, "field 'lblStatusText'", TextView.class);
        target.imgUserAvatar = Utils.findRequiredViewAsType(source, R.id.imgUserAvatar, "field 'imgUserAvatar'", AvatarImageView.class);
        target.cnlConnection = Utils.findRequiredViewAsType(source, R.id.cnlConnection, "field 'cnlConnection'", RippleConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdMyConnectionSearchable.ViewHolderConnections target = this.target;
        // A second unbind finds target already null and fails here instead of touching the holder
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lblFullName = null;
        target.lblStatusText = null;
        target.imgUserAvatar = null;
        target.cnlConnection = null;
    }
}
