package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A screen whose attachment rows can be dragged. Screens implement either startDrag or
 * onStartDrag; each one hands over to the other.
 */
public interface OnStartDragListener extends DragStarter {

    @Override
    default void startDrag(RecyclerView.ViewHolder viewHolder) {
        onStartDrag(viewHolder);
    }

    default void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        startDrag(viewHolder);
    }
}
