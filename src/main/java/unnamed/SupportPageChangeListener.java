package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * The same listener for pagers instrumented through the support-library entry points.
 */
public class SupportPageChangeListener extends AndroidxPageChangeListener {

    public SupportPageChangeListener(ViewPager viewPager, HeapState heapState) {
        super(viewPager, heapState);
    }
}
