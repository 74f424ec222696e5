package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Slides a post's images with a parallax on the image view (the child with the given id) and
 * leaves a gap of the given margin between neighbouring pages while they move.
 */
public class PostImagePageTransformer implements ViewPager.PageTransformer {

    public final int imageViewId;
    public int margin;

    public PostImagePageTransformer(int imageViewId) {
        this.imageViewId = imageViewId;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    @Override
    public void transformPage(View page, float position) {
        View image = page.findViewById(imageViewId);
        if (position <= -1f || position >= 1f) {
            page.setTranslationX(0f);
            if (image != null) image.setTranslationX(0f);
            return;
        }
        page.setTranslationX(position * margin);
        if (image != null) image.setTranslationX(-position * page.getWidth() / 2f);
    }
}
