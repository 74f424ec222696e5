package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Starts dragging a list row; attachment adapters call it when the row's move handle is touched.
 */
public interface DragStarter {

    void startDrag(RecyclerView.ViewHolder viewHolder);
}
