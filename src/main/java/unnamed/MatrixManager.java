package unnamed;

import android.graphics.Point;
import android.util.Log;
import android.view.View;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;

import java.lang.ref.WeakReference;

/**
 * Manages scaling and rotation of a view. Values set before a size is known are kept and applied once it is.
 */
public class MatrixManager {
    public WeakReference<View> targetView;
    public Point size = new Point(0, 0);
    public ScaleType scaleType;
    public int rotation = 0;

    public Integer pendingRotation = null;
    public ScaleType pendingScaleType = null;

    public MatrixManager() {
        scaleType = ScaleType.FIT_CENTER;
        targetView = new WeakReference<View>(null);
    }

    public void setSize(final int width, final int height) {
        // Forward or reversed width and height based on the current rotation
        boolean isFlipRotation = (rotation / 90) % 2 == 1;
        size.x = isFlipRotation ? height : width;
        size.y = isFlipRotation ? width : height;

        if (hasSize()) {
            applyPending();
        }
    }

    public boolean hasSize() {
        return size.x > 0 && size.y > 0;
    }

    public ScaleType getScaleType() {
        return null == pendingScaleType ? scaleType : pendingScaleType;
    }

    public boolean applyScaleType(final View view, final ScaleType scaleType) {
        if (!hasSize()) {
            pendingScaleType = scaleType;
            targetView = new WeakReference<View>(view);
            return false;
        }
        if (view.getHeight() == 0 || view.getWidth() == 0) {
            Log.d("MatrixManager", "Unable to apply scale with a view size of (" + view.getWidth() + ", " + view.getHeight() + ")");
            return false;
        }
        this.scaleType = scaleType;
        switch (scaleType) {
            case CENTER:
                applyCenter(view);
                break;
            case CENTER_CROP:
                applyCenterCrop(view);
                break;
            case CENTER_INSIDE:
                applyCenterInside(view);
                break;
            case FIT_CENTER:
                applyFitCenter(view);
                break;
            case FIT_XY:
                applyFitXY(view);
                break;
            case NONE:
                setScale(view, 1F, 1F);
                break;
        }
        return true;
    }

    /**
     * Apply rotation to the provided View
     */
    public void setRotation(final View view, final int rotation) {
        if (!hasSize()) {
            pendingRotation = rotation;
            targetView = new WeakReference<View>(view);
            return;
        }

        // When rotation passes through 90 degree increments, we have to flip our height / width
        boolean wasFlipRotation = (this.rotation / 90) % 2 == 1;
        boolean isFlipRotation = (rotation / 90) % 2 == 1;
        if (wasFlipRotation != isFlipRotation) {
            int height = size.x;
            size.x = size.y;
            size.y = height;
            applyScaleType(view, scaleType);
        }

        this.rotation = rotation;

        view.setRotation(rotation);
    }

    /**
     * Show the content at its own size, centered in the view.
     */
    public void applyCenter(final View view) {
        setScale(view, size.x / (float) view.getWidth(), size.y / (float) view.getHeight());
    }

    /**
     * Scale uniformly so the whole content fits inside the view.
     */
    public void applyFitCenter(final View view) {
        float viewWidth = view.getWidth();
        float viewHeight = view.getHeight();
        float scaleX = viewWidth / size.x;
        float scaleY = viewHeight / size.y;
        float scale = Math.min(scaleX, scaleY);
        setScale(view, scale / scaleX, scale / scaleY);
    }

    /**
     * Scale to the entire size of the view, ignoring aspect ratio.
     */
    public void applyFitXY(final View view) {
        setScale(view, 1f, 1f);
    }

    /**
     * Scale uniformly so the content fills the whole view.
     */
    public void applyCenterCrop(final View view) {
        float viewWidth = view.getWidth();
        float viewHeight = view.getHeight();
        float scaleX = viewWidth / size.x;
        float scaleY = viewHeight / size.y;
        float scale = Math.max(scaleX, scaleY);
        setScale(view, scale / scaleX, scale / scaleY);
    }

    /**
     * If the content is larger than the view, then apply FIT_CENTER, otherwise CENTER
     */
    public void applyCenterInside(View view) {
        if (size.x <= view.getWidth() && size.y <= view.getHeight()) {
            applyCenter(view);
        } else {
            applyFitCenter(view);
        }
    }

    public void setScale(final View view, float scaleX, float scaleY) {
        final boolean isFlipRotation = (rotation / 90) % 2 == 1;
        if (isFlipRotation) {
            final float tempScaleX = scaleY * view.getHeight() / view.getWidth();
            scaleY = scaleX * view.getWidth() / view.getHeight();
            scaleX = tempScaleX;
        }
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
    }

    public void applyPending() {
        final View view = targetView.get();
        if (view != null) {
            if (pendingRotation != null) {
                setRotation(view, pendingRotation);
                pendingRotation = null;
            }
            if (pendingScaleType != null) {
                applyScaleType(view, pendingScaleType);
                pendingScaleType = null;
            }
        }
        targetView = new WeakReference<View>(null);
    }
}
