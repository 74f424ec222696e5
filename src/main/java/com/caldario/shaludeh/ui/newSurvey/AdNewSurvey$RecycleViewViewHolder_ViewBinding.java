/*
 * Fills the four views of one survey option row into a RecycleViewViewHolder and clears them on
 * unbind. Each lookup throws if the id is missing from the row or the view is of another type, so
 * the layout and the holder's field types must agree.
 */
package com.caldario.shaludeh.ui.newSurvey;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.caldario.shaludeh.R;
import com.rey.material.widget.ImageView;

public class AdNewSurvey$RecycleViewViewHolder_ViewBinding implements Unbinder {
    public AdNewSurvey.RecycleViewViewHolder target;

    @UiThread
    public AdNewSurvey$RecycleViewViewHolder_ViewBinding(AdNewSurvey.RecycleViewViewHolder target, View source) {
        this.target = target;

        target.txtTextOption = Utils.findRequiredViewAsType(source, R.id.txtTextOption, "field 'txtTextOption'", TextInputEditText.class);
        target.imgRemoveOption = Utils.findRequiredViewAsType(source, R.id.imgRemoveOption, "field 'imgRemoveOption'", ImageView.class);
        target.imgAddOption = Utils.findRequiredViewAsType(source, R.id.imgAddOption, "field 'imgAddOption'", ImageView.class);
        target.txtPositionName = Utils.findRequiredViewAsType(source, R.id.txtPositionName, "field 'txtPositionName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdNewSurvey.RecycleViewViewHolder target = this.target;
        // target is nulled right after this check, so only the first unbind clears the holder and
        // any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTextOption = null;
        target.imgRemoveOption = null;
        target.imgAddOption = null;
        target.txtPositionName = null;
    }
}
