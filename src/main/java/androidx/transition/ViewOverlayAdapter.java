/*
 * Adapts the platform overlay of the view given at construction to the ViewOverlayImpl interface,
 * forwarding each drawable add and remove straight to that overlay.
 */
package androidx.transition;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

/**
 * A wrapper around a {@code ViewOverlay} instance.
 */
public class ViewOverlayAdapter implements ViewOverlayImpl {
    public final ViewOverlay overlay;

    public ViewOverlayAdapter(View view) {
        overlay = view.getOverlay();
    }

    @Override
    public void add(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void remove(Drawable drawable) {
        overlay.remove(drawable);
    }

}
