/*
 * Template for ViewPager page transforms: each frame first resets the page to neutral rotation,
 * scale, pivot and translation, then applies the subclass's child transform and the optional
 * overlay, so subclasses always start from known values.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class BasePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        resetPage(page, position);

        transformChild(page, position);
        transformOverlay(page, position);
    }

    public abstract void transformChild(View page, float position);

    public void transformOverlay(View page, float position) {
    }

    public void resetPage(View page, float position) {
        float pageWidth = page.getWidth();
        page.setRotationX(0.0f);
        page.setRotationY(0.0f);
        page.setRotation(0.0f);
        page.setScaleX(1.0f);
        page.setScaleY(1.0f);
        page.setPivotX(0.0f);
        page.setPivotY(0.0f);
        page.setTranslationY(0.0f);
        // Cancels the pager's own sliding unless hasTranslation is true: width 1080 at position
        // 0.5 gives translationX -540, holding the page in place.
        page.setTranslationX(hasTranslation() ? 0.0F : -pageWidth * position);
        if (hasAlphaFade()) {
            // With fading on, only pages strictly between -1 and 1 stay visible.
            page.setAlpha(!(position <= -1) && !(position >= 1) ? 1.0F : 0F);
        } else {
            page.setAlpha(1.0f);
        }
    }

    public boolean hasTranslation() {
        return false;
    }

    public boolean hasAlphaFade() {
        return true;
    }
}
