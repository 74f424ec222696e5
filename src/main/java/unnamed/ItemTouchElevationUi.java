/*
 * Draws a dragged or swiped RecyclerView item by translating its view and, on API 21 and above,
 * lifting it above its siblings while the touch is active. onDraw saves the view's elevation in a
 * view tag the first time the item is active and then raises it. clearView restores the value from
 * that tag, clears the tag and resets the translation, so each drag's onDraw calls must be
 * followed by clearView.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchUIUtil;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.view.ViewCompat;

/** Default {@link ItemTouchUIUtil} implementation for item-specific UI changes. */
public class ItemTouchElevationUi implements ItemTouchUIUtil {

    /**
     * Singleton instance of the ui callback.
     */
    public static final ItemTouchUIUtil DEFAULT = new ItemTouchElevationUi();

    /** Returns the highest elevation among the children of {@code recyclerView} other than {@code itemView}. */
    public static float findMaxElevation(RecyclerView recyclerView, View itemView) {
        final int childCount = recyclerView.getChildCount();
        // Starts at 0, so when there are no other children, or all of them are at or below zero,
        // the result is 0 and the dragged view is raised to 1.
        float max = 0;
        for (int i = 0; i < childCount; i++) {
            final View child = recyclerView.getChildAt(i);
            if (child == itemView) {
                continue;
            }
            final float elevation = ViewCompat.getElevation(child);
            if (elevation > max) {
                max = elevation;
            }
        }
        return max;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, View view,
            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (Build.VERSION.SDK_INT >= 21) {
            if (isCurrentlyActive) {
                Object originalElevation = view.getTag(R.id.item_touch_helper_previous_elevation);
                // The tag works as a one-time marker. Later frames of the same drag find it set
                // and keep the raised value instead of raising again; for example, siblings at 2
                // and 4 give 5 once, not 6 on the next frame.
                if (originalElevation == null) {
                    originalElevation = ViewCompat.getElevation(view);
                    final float newElevation = 1f + findMaxElevation(recyclerView, view);
                    ViewCompat.setElevation(view, newElevation);
                    view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
                }
            }
        }
        // Translation is applied on every API level and in every frame, whether or not the touch
        // is active.
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView recyclerView, View view,
            float dX, float dY, int actionState, boolean isCurrentlyActive) {
    }

    @Override
    public void onSelected(View view) {
    }

    @Override
    public void clearView(View view) {
        if (Build.VERSION.SDK_INT >= 21) {
            final Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
            // The elevation is restored only when the tag holds a Float, which is what onDraw
            // stores by boxing the result of getElevation.
            if (tag instanceof Float) {
                ViewCompat.setElevation(view, (Float) tag);
            }
            // Clearing the tag lets the next drag save the elevation again.
            view.setTag(R.id.item_touch_helper_previous_elevation, null);
        }
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }
}
