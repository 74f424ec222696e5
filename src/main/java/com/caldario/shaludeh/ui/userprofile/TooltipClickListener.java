/*
 * Handles a click on the skills tooltip. It sets the scroll listener's flag, records through the
 * presenter that the skills tooltip was shown, and closes the tooltip if it is still visible.
 */
package com.caldario.shaludeh.ui.userprofile;

import android.view.View;

import com.briravik.android.internal.HeapInternal;

import unnamed.TooltipView;

public class TooltipClickListener implements View.OnClickListener {

    private final SkillsScrollListener listener;
    private final TooltipView tooltip;

    public TooltipClickListener(SkillsScrollListener listener, TooltipView tooltip) {
        this.listener = listener;
        this.tooltip = tooltip;
    }

    @Override
    public void onClick(View v) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
        listener.tooltipShown = true;
        listener.fragment.presenter.setSkillsTooltipShown(true);
        // Guards against dismissing a tooltip the back key already closed.
        if (tooltip.isVisible()) {
            tooltip.dismiss(true);
        }
    }

}
