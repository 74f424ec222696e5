package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change of the full-screen viewer: the page leaving fades and shrinks a little while the
 * next one slides in.
 */
public class FullScreenPageTransformer implements ViewPager.PageTransformer {

    public static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1f || position >= 1f) {
            page.setAlpha(0f);
            return;
        }
        float scale = Math.max(MIN_SCALE, 1f - Math.abs(position));
        page.setAlpha(1f - Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
