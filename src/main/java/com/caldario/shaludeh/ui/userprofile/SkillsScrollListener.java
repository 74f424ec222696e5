/*
 * Shows a one-time hint over the skills list once the user scrolls the profile to it and pauses. A
 * tooltip is raised only if the list is in range, the scroll step is under 5 and the bound list
 * has items. A click goes to TooltipClickListener, which records through the presenter that the
 * hint was seen. The back key dismisses the tooltip. tooltipShown is shared with that click
 * handler.
 */
package com.caldario.shaludeh.ui.userprofile;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.caldario.shaludeh.ui.base.BaseActivity;

import unnamed.ScrollViewUtils;
import unnamed.TooltipBase;
import unnamed.TooltipView;

public class SkillsScrollListener implements NestedScrollView.OnScrollChangeListener {

    final FragmentUserProfile fragment;
    /**
     * Shared with TooltipClickListener; once true, no further tooltip is created by this instance.
     */
    boolean tooltipShown;

    public SkillsScrollListener(FragmentUserProfile fragment) {
        this.fragment = fragment;
        tooltipShown = false;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View skillsListView = fragment.scrollbar.findViewById(2131297583);
        NestedScrollView scrollView = fragment.scrollbar;
        if (scrollView != null && skillsListView != null && ScrollViewUtils.isViewInRange(scrollView, skillsListView)) {
            int difference = Math.abs(scrollY - oldScrollY);
            // The tooltip waits for the scroll to settle. A step of 3 passes, while 30 means the
            // user is still scrolling past.
            if (difference < 5) {
                // The null check covers layouts where the optional skills view was not bound. The
                // adapter itself must already be set, or getAdapter would return null here.
                if (fragment.loaders.skillsListView != null && fragment.loaders.skillsListView.getAdapter().getItemCount() > 0 && !tooltipShown) {
                    BaseActivity activity = fragment.baseActivity;
                    TooltipBase tooltipBase = TooltipBase.create(skillsListView, fragment.getString(2131755682));
                    tooltipBase.setTransparent(true);
                    tooltipBase.setCancelable(true);
                    tooltipBase.setTargetRadius(50);
                    tooltipBase.setTypeface(fragment.typeface);
                    TooltipView tooltip = TooltipView.show(activity, tooltipBase);
                    // Set before the listeners are attached so that scroll events arriving
                    // meanwhile do not show a second tooltip.
                    tooltipShown = true;

                    // The click handler receives the tooltip so that it can dismiss this exact
                    // instance.
                    tooltip.setOnClickListener(new TooltipClickListener(this, tooltip));
                    tooltip.setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                if (tooltip.isVisible()) {
                                    tooltip.dismiss(true);
                                    return true;
                                }
                            }

                            return false;
                        }
                    });
                }
            }
        }
    }
}
