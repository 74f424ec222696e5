// Stand-in for SimpleRecyclerView's DragAndDropHelper (not served): starts dragging an item when
// its drag handle (the view with dragHandleId; 0 for none) is touched.
package com.jaychang.srv.behavior;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DragAndDropHelper {

    private final ItemTouchHelper itemTouchHelper;
    private final int dragHandleId;

    public DragAndDropHelper(ItemTouchHelper itemTouchHelper, int dragHandleId) {
        this.itemTouchHelper = itemTouchHelper;
        this.dragHandleId = dragHandleId;
    }

    public int getDragHandleId() {
        return dragHandleId;
    }

    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }
}
