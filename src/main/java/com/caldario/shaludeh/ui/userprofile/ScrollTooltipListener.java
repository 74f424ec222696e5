/*
 * Shows a one-time tooltip on the skills list of the profile's NestedScrollView. On each scroll
 * event it checks three things: the list is within the visible range, the scroll has nearly
 * stopped, and the list has items. A click on the tooltip hands off to
 * ActivityResultClickListener, which shares the invite link. The back key dismisses the tooltip.
 * The tooltipShown flag is shared with the click handler and limits each listener instance to one
 * tooltip.
 */
package com.caldario.shaludeh.ui.userprofile;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;

import unnamed.ScrollViewUtils;
import unnamed.TooltipBase;
import unnamed.TooltipView;

public class ScrollTooltipListener implements NestedScrollView.OnScrollChangeListener {

    final ScrollToggleConsumer consumer;
    /**
     * False until the tooltip appears; a new instance from ScrollToggleConsumer starts over at
     * false.
     */
    boolean tooltipShown;

    public ScrollTooltipListener(ScrollToggleConsumer consumer) {
        this.consumer = consumer;
        tooltipShown = false;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View skillsListView = consumer.fragment.scrollbar.findViewById(R.id.skillsListViewUserProfile);
        NestedScrollView scrollView = consumer.fragment.scrollbar;
        if (scrollView != null && skillsListView != null && ScrollViewUtils.isViewInRange(scrollView, skillsListView)) {
            // A change under 5 between two events counts as the scroll coming to rest. For
            // example, scrollY 812 after 810 gives 2 and passes, while 840 after 800 gives 40 and
            // is skipped.
            int difference = Math.abs(scrollY - oldScrollY);
            if (difference < 5) {
                if (consumer.fragment.loaders.skillsListView.getAdapter().getItemCount() > 0 && !tooltipShown) {
                    BaseActivity activity = consumer.fragment.baseActivity;
                    TooltipBase tooltipBase = TooltipBase.create(skillsListView, consumer.fragment.getString(2131755685));
                    tooltipBase.setTransparent(true);
                    tooltipBase.setIcon(consumer.fragment.getResources().getDrawable(2131231120));
                    tooltipBase.setCancelable(true);
                    tooltipBase.setTargetRadius(50);
                    tooltipBase.setTypeface(consumer.fragment.typeface);
                    TooltipView tooltip = TooltipView.show(activity, tooltipBase);
                    // Set right after showing, because scroll events keep arriving while the
                    // tooltip is up and would otherwise stack more tooltips.
                    tooltipShown = true;

                    tooltip.setOnClickListener(new ActivityResultClickListener(this));
                    tooltip.setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                if (tooltip.isVisible()) {
                                    tooltip.dismiss(true);
                                    // Returning true consumes the back press, so it closes only
                                    // the tooltip; other keys, or back while the tooltip is
                                    // hidden, fall through.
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
