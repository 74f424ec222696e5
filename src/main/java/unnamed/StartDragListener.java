package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when the user takes hold of a row's drag handle, so that the list's touch helper can start
 * moving that row.
 */
public interface StartDragListener {

    void onStartDrag(RecyclerView.ViewHolder holder);
}
