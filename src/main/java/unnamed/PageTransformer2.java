package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A parallax page transformer: inside each page the view with the given id moves against the
 * swipe by offset percent of the page width (50 unless set), and pages moving away shrink by up to
 * depth percent (0 unless set).
 */
public class PageTransformer2 implements ViewPager.PageTransformer {

    public final int viewId;
    public int offset = 50;
    public int depth = 0;

    public PageTransformer2(int viewId) {
        this.viewId = viewId;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1f || position >= 1f) {
            return;
        }
        View parallaxView = page.findViewById(viewId);
        if (parallaxView != null) {
            parallaxView.setTranslationX(-position * page.getWidth() * offset / 100f);
        }
        if (depth > 0) {
            float scale = 1f - Math.abs(position) * depth / 100f;
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
