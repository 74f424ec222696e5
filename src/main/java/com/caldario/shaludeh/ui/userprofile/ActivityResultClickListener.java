/*
 * Handles a click on the tooltip raised by ScrollTooltipListener by sharing the user's invite link
 * with their refer code and launching the resulting intent for a result.
 */
package com.caldario.shaludeh.ui.userprofile;

import android.view.View;

import com.briravik.android.internal.HeapInternal;

import unnamed.AppUtils;

public class ActivityResultClickListener implements View.OnClickListener {

    private final ScrollTooltipListener listener;

    public ActivityResultClickListener(ScrollTooltipListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
        // Keeps the owning listener's flag set, so later scroll events never raise the tooltip
        // again.
        listener.tooltipShown = true;
        AppUtils.shareInviteLink(listener.consumer.fragment.baseActivity,
                listener.consumer.fragment.presenter.getReferCode(),
                "",
                "",
                intent -> {
                    // Started from the activity rather than the fragment, so the result for
                    // request code 1555 is delivered to the activity's onActivityResult.
                    listener.consumer.fragment.baseActivity.startActivityForResult(intent, 1555);
                });
    }

}
