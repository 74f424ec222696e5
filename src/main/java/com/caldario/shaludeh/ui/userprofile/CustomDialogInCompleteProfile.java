/*
 * Dialog whose single click handler is attached by ButterKnife to two views named by raw ids.
 */
package com.caldario.shaludeh.ui.userprofile;

import android.view.View;

import butterknife.OnClick;

import unnamed.BaseDialog;

public class CustomDialogInCompleteProfile extends BaseDialog {

    @OnClick({2131299457, 2131299454})
    public void onViewClicked(View view) {
        throw null;
    }

    protected CustomDialogInCompleteProfile() {
        super(null, 0);
    }
}
