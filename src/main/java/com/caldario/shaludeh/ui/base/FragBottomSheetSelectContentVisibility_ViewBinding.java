/*
 * Binds and releases the lvProfiles list of FragBottomSheetSelectContentVisibility.
 */
package com.caldario.shaludeh.ui.base;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;

public class FragBottomSheetSelectContentVisibility_ViewBinding implements Unbinder {
    public FragBottomSheetSelectContentVisibility target;

    public FragBottomSheetSelectContentVisibility_ViewBinding(FragBottomSheetSelectContentVisibility target, View source) {
        this.target = target;

        // Finds the required lvProfiles view by id; a missing or wrongly typed view throws at bind
        // time.
        target.lvProfiles = Utils.findRequiredViewAsType(source, R.id.lvProfiles, "field 'lvProfiles'", ListView.class);
    }

    @Override
    public void unbind() {
        FragBottomSheetSelectContentVisibility target = this.target;
        // A second unbind throws, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvProfiles = null;
    }
}
