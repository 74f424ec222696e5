/*
 * Waits for a true value from an RxJava stream and then attaches a new ScrollTooltipListener to
 * the fragment's scroll view; false changes nothing.
 */
package com.caldario.shaludeh.ui.userprofile;

import io.reactivex.functions.Consumer;

public class ScrollToggleConsumer implements Consumer<Boolean> {

    final FragmentUserProfile fragment;

    public ScrollToggleConsumer(FragmentUserProfile fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean jobFinished) throws Exception {
        if (jobFinished) {
            fragment.scrollbar.setOnScrollChangeListener(new ScrollTooltipListener(this));
        }
    }

}
