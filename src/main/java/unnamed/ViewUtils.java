/*
 * Helpers for view transitions: one renders a view into a bitmap snapshot placed in scene-root
 * coordinates, one merges two animators, and one interpolates matrices entry by entry.
 * createSnapshot builds the view-to-scene matrix and bounds, then relies on drawViewToBitmap. When
 * a detached view must be drawn, drawViewToBitmap moves it into the scene root's overlay and then
 * puts it back in its parent.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TypeEvaluator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ViewUtils {
    /**
     * API-level flags read once when the class loads and used to choose drawing paths.
     */
    public static final boolean isKitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    public static final boolean isJellyBeanMr2OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    public static final boolean isPieOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

    /**
     * Creates a View that can be added to a ViewOverlay by drawing {@code view} to a Bitmap
     * and placing it at the bounds of {@code view} within {@code sceneRoot}.
     */
    public static View createSnapshot(ViewGroup sceneRoot, View view, View startView) {

        Matrix matrix = new Matrix();
        // Starting with the negative scroll offset of startView moves the result against that
        // view's scrolled content.
        matrix.setTranslate(-startView.getScrollX(), -startView.getScrollY()); // shift the result by the scroll!


        ViewMatrixUtils.transformMatrixToGlobal(view, matrix);
        // After these two calls the matrix maps the view's local coordinates into sceneRoot's
        // coordinates.
        ViewMatrixUtils.transformMatrixToLocal(sceneRoot, matrix);

        RectF bound = new RectF(0, 0, view.getWidth(), view.getHeight());
        matrix.mapRect(bound); // now bound refers to original property with translation values from ``setTranslate''

        // Edges are rounded one by one, so the snapshot's size is right - left and may differ by a
        // pixel from the rounded bitmap size.
        int left = Math.round(bound.left);
        int top = Math.round(bound.top);
        int right = Math.round(bound.right);
        int bottom = Math.round(bound.bottom);


        // create the new View which is resulting from "view"
        ImageView snapshot = new ImageView(view.getContext());
        snapshot.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // create Bitmap of snapshot ...
        Bitmap bitmap = drawViewToBitmap(view, matrix, bound, sceneRoot);

        if (bitmap != null) {
            snapshot.setImageBitmap(bitmap);
        }

        // Exact measure specs followed by layout place the snapshot at the mapped bounds without a
        // parent layout pass.
        snapshot.measure(
                View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY));
        snapshot.layout(left, top, right, bottom);
        return snapshot;
    }

    // Create a Bitmap, and draw the view transformed by matrix.
    // Returns null if the view cannot be drawn onto a Bitmap.
    public static Bitmap drawViewToBitmap(View view, Matrix matrix, RectF bounds,
                                           ViewGroup sceneRoot) {
        Bitmap bitmap = null;
        int bitmapWidth = Math.round(bounds.width());
        int bitmapHeight = Math.round(bounds.height());

        boolean usingRtSafeCanvas = false;
        boolean addedToOverlay = false;
        ViewGroup parent = null;
        int indexInParent = -1;
        if (isKitKatOrLater) {
            // A detached view is drawn only after it is added to the scene root's overlay; that is
            // possible only when the scene root is attached.
            usingRtSafeCanvas = !view.isAttachedToWindow();
            if (sceneRoot != null) {
                addedToOverlay = sceneRoot.isAttachedToWindow();
            }
        }
        if (isJellyBeanMr2OrLater && usingRtSafeCanvas) {
            if (!addedToOverlay) {
                return null;
            }
            parent = (ViewGroup)view.getParent();
            // The index is saved so the view can be put back at the same position in its parent
            // afterwards.
            indexInParent = parent.indexOfChild(view);
            sceneRoot.getOverlay().add(view);
        }

        if (bitmapWidth > 0 && bitmapHeight > 0) {
            // Each side is multiplied by the ratio of 1024*1024 to the pixel count, capped at 1.
            // Example: 2048 by 1024 gives 0.5 and a 1024 by 512 bitmap.
            float scale = Math.min(1f, ((float)(1024*1024)) / (bitmapWidth * bitmapHeight));
            bitmapWidth = Math.round(bitmapWidth * scale);
            bitmapHeight = Math.round(bitmapHeight * scale);
            // Moves the bounds' top-left corner to the bitmap origin, then applies the same scale
            // as the bitmap size.
            matrix.postTranslate(-bounds.left, -bounds.top);
            matrix.postScale(scale, scale);
            if (isPieOrLater) {
                Picture picture = new Picture();
                Canvas canvas = picture.beginRecording(bitmapWidth, bitmapHeight);
                canvas.concat(matrix);
                view.draw(canvas);
                picture.endRecording();
                // On Pie and later, drawing is recorded into a Picture and then turned into a
                // bitmap, instead of drawing straight onto a bitmap canvas.
                bitmap = Bitmap.createBitmap(picture);
            } else {
                bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.concat(matrix);
                view.draw(canvas);
            }
        }

        if (isJellyBeanMr2OrLater && usingRtSafeCanvas) {
            sceneRoot.getOverlay().remove(view);
            // Puts the view back in its original parent after its removal from the overlay.
            parent.addView(view, indexInParent);
        }
        return bitmap;
    }

    /**
     * Returns null when both are null; otherwise it returns the one non-null animator, or both
     * playing together.
     */
    public static Animator mergeAnimators(Animator animator1, Animator animator2) {
        if (animator1 == null) {
            return animator2;
        } else if (animator2 == null) {
            return animator1;
        } else {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animator1, animator2);
            return animatorSet;
        }
    }

    public static class MatrixEvaluator implements TypeEvaluator<Matrix> {

        public final float[] startValues = new float[9];
        public final float[] endValues = new float[9];
        public final Matrix resultMatrix = new Matrix();

        @Override
        public Matrix evaluate(float fraction, Matrix startMatrix, Matrix endMatrix) {
            startMatrix.getValues(startValues);
            endMatrix.getValues(endValues);
            for (int i = 0; i < 9; ++i) {
                float diff = endValues[i] - startValues[i];
                endValues[i] = startValues[i] + (fraction * diff);
            }
            resultMatrix.setValues(endValues);
            return resultMatrix;
        }
    }
}
