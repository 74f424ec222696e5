/*
 * Attaches a SmoothLinearLayoutManager to the given RecyclerView at construction and keeps a
 * reference to that view.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.mindorks.placeholderview.SmoothLinearLayoutManager;

public class SmoothLayoutInitializer {

    public RecyclerView recyclerView;

    public SmoothLayoutInitializer(Context context, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Replaces any layout manager the view already had.
        this.recyclerView.setLayoutManager(new SmoothLinearLayoutManager(context));
    }

}
