package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

/**
 * Moves a matrix between a view's own coordinates and the window's, through every parent's
 * position, scroll and transformation.
 */
public class ViewMatrixUtils {

    /** Appends to matrix the mapping from view's coordinates to the window's. */
    public static void transformMatrixToGlobal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View vp = (View) parent;
            transformMatrixToGlobal(vp, matrix);
            matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        Matrix own = view.getMatrix();
        if (!own.isIdentity()) {
            matrix.preConcat(own);
        }
    }

    /** Appends to matrix the mapping from the window's coordinates to view's. */
    public static void transformMatrixToLocal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View vp = (View) parent;
            transformMatrixToLocal(vp, matrix);
            matrix.postTranslate(vp.getScrollX(), vp.getScrollY());
        }
        matrix.postTranslate(-view.getLeft(), -view.getTop());
        Matrix own = view.getMatrix();
        if (!own.isIdentity()) {
            Matrix inverse = new Matrix();
            if (own.invert(inverse)) {
                matrix.postConcat(inverse);
            }
        }
    }
}
