package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * Added to an instrumented pager: gives the pager a PageState and marks the next page change as
 * the user's when the user drags the pager.
 */
public class AndroidxPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PageState pageState;
    public final HeapState heapState;

    public AndroidxPageChangeListener(ViewPager viewPager, HeapState heapState) {
        this.pageState = PageState.attach(viewPager);
        this.heapState = heapState;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (heapState.isInitialized() && state == ViewPager.SCROLL_STATE_DRAGGING) {
            pageState.markUserInitiated();
        }
    }
}
