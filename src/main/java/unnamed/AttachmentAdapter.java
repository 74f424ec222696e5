package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter whose items the user can reorder by dragging (onItemMove) and remove by swiping
 * (onItemDismiss); onItemClear is told when a dragged or swiped row is let go.
 */
public interface AttachmentAdapter {

    void onItemMove(int fromPosition, int toPosition);

    default void onItemDismiss(RecyclerView.ViewHolder viewHolder, int position) {
    }

    default void onItemClear(RecyclerView.ViewHolder viewHolder, int actionState) {
    }
}
