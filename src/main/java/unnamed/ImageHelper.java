package unnamed;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Puts a drawable resource (vector drawables included) into an image view.
 */
public final class ImageHelper {

    private ImageHelper() {
    }

    public static void loadImage(Context context, ImageView imageView, @DrawableRes int drawableRes) {
        setDrawable(context, imageView, drawableRes);
    }

    public static void setDrawable(Context context, ImageView imageView, @DrawableRes int drawableRes) {
        if (imageView == null) {
            return;
        }
        imageView.setImageDrawable(AppCompatResources.getDrawable(context, drawableRes));
    }
}
