/*
 * Fills the four view fields of an AdConnectionType.ViewHolder from its row view, and clears them
 * again on unbind. Each lookup throws an exception that names the field if the layout lacks the id
 * or the view has another type. unbind can run only once, because a second call finds holder null
 * and throws.
 */
package com.caldario.shaludeh.ui.post;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.RippleConstraintLayout;
import com.rey.material.widget.RadioButton;

public class AdConnectionType$ViewHolder_ViewBinding implements Unbinder {
    public AdConnectionType.ViewHolder holder;

    public AdConnectionType$ViewHolder_ViewBinding(AdConnectionType.ViewHolder holder, View source) {
        this.holder = holder;

        holder.imgType = Utils.findRequiredViewAsType(source, R.id.imgType, "field 'imgType'", ImageView.class);
        holder.lblName = Utils.findRequiredViewAsType(source, R.id.lblName, "field 'lblName'", TextView.class);
        holder.rdoButton = Utils.findRequiredViewAsType(source, R.id.rdoButton, "field 'rdoButton'", RadioButton.class);
        holder.checkableLayout = Utils.findRequiredViewAsType(source, R.id.checkable_layout, "field 'checkableLayout'", RippleConstraintLayout.class);
    }

    @Override
    public void unbind() {
        AdConnectionType.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind sees null and throws instead of clearing the fields a
        // second time.
        this.holder = null;

        holder.imgType = null;
        holder.lblName = null;
        holder.rdoButton = null;
        holder.checkableLayout = null;
    }
}
