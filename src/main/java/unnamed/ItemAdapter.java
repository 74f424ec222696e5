/*
 * RecyclerView adapter over a list of SimpleCell items, where each cell supplies its layout, view
 * holder and binding. The layout resource id serves as the view type: itemsByViewType keeps one
 * registered cell per layout, and onCreateViewHolder uses that cell as the factory for new
 * holders. insertItem and removeItem keep the list, the type registry and the change notifications
 * in step. Binding wires click, long-click and optional drag-handle touches back to the cell's
 * listeners.
 */
package unnamed;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.briravik.android.internal.HeapInternal;
import com.jaychang.srv.CellOperations;
import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;
import com.jaychang.srv.behavior.DragAndDropHelper;
import com.jaychang.srv.behavior.OnItemDismissListener;
import com.jaychang.srv.behavior.OnItemMoveListener;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<SimpleViewHolder> implements OnItemMoveListener, OnItemDismissListener, CellOperations {
    public List<SimpleCell> items = new ArrayList<>();
    /**
     * Maps a layout id to the first cell registered with it; only that cell creates holders for
     * the type.
     */
    public SparseArray<SimpleCell> itemsByViewType = new SparseArray<>();
    /**
     * Optional; when set with a nonzero drag handle id, new holders start a drag when that handle
     * view is pressed.
     */
    public DragAndDropHelper listener;

    public ItemAdapter() {
        // Stable ids require getItemId to be unique and constant for each item.
        setHasStableIds(true);
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // insertItem registers a cell's type before notifying, so the type of every listed cell is
        // present here when its holder is created.
        SimpleCell item = itemsByViewType.get(viewType);
        final SimpleViewHolder holder = item.onCreateViewHolder(parent, LayoutInflater
                .from(parent.getContext())
                .inflate(item.getLayoutRes(), parent, false));

        if (listener != null && listener.getDragHandleId() != 0) {
            holder.itemView.findViewById(listener.getDragHandleId()).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Action 0 is ACTION_DOWN, so the drag starts as soon as the handle is
                    // pressed; returning false leaves the event to other touch handling.
                    if (MotionEventCompat.getActionMasked(event) == 0) {
                        listener.onStartDrag(holder);
                    }
                    return false;
                }
            });
        }
        return holder;
    }

    @Override
    public void onViewRecycled(SimpleViewHolder holder) {
        holder.getCell().onUnbindViewHolder(holder);
        holder.unbind();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so cells sharing a layout share holders.
        return items.get(position).getLayoutRes();
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, int position, List<Object> payloads) {
        final SimpleCell item = items.get(position);
        holder.bind(item);

        if (item.getOnCellClickListener() != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                    item.getOnCellClickListener().onCellClicked(item.getItem());
                }
            });
        }

        if (item.getOnCellLongClickListener() != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    item.getOnCellLongClickListener().onCellLongClicked(item.getItem());
                    return true;
                }
            });
        }

        // When both listener kinds are present, this registration replaces the one above, since a
        // view keeps a single click listener; the same holds for the long-click pair below.
        if (item.getOnCellClickListener2() != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                    item.getOnCellClickListener2().onCellClicked(item, holder, item.getItem());
                }
            });
        }

        if (item.getOnCellLongClickListener2() != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    item.getOnCellLongClickListener2().onCellLongClicked(item, holder, item.getItem());
                    return true;
                }
            });
        }

        // Only the first payload is passed on; an empty or null list yields null, which the
        // two-argument overload always supplies.
        Object payload = payloads != null && payloads.size() > 0 ? payloads.get(0) : null;
        item.onBindViewHolder(holder, position, holder.itemView.getContext(), payload);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        onBindViewHolder(holder, position, null);
    }

    public List<SimpleCell> getItems() {
        return items;
    }

    public final boolean isRegistered(SimpleCell item) {
        // indexOfKey returns a negative value for an absent key, so any nonnegative index means
        // the layout is registered.
        return itemsByViewType.indexOfKey(item.getLayoutRes()) >= 0;
    }

    public final void registerType(SimpleCell item) {
        if (!isRegistered(item)) {
            itemsByViewType.put(item.getLayoutRes(), item);
        }
    }

    /**
     * A type counts as used if any remaining item has the same layout id. Call this after removing the
     * item from the list.
     */
    public final void removeIfUnused(SimpleCell item) {
        boolean viewTypeUsed = false;
        for (SimpleCell checkedItem : items) {
            if (checkedItem.getLayoutRes() == item.getLayoutRes()) {
                viewTypeUsed = true;
            }
        }
        if (isRegistered(item) && !viewTypeUsed) {
            itemsByViewType.remove(item.getLayoutRes());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItem(SimpleCell item) {
        // Appends at the end; with three items, for example, the new one goes to position 3.
        insertItem(items.size(), item);
    }

    public SimpleCell getItem(int position) {
        return items.get(position);
    }

    public void removeItem(SimpleCell item) {
        // The index is taken before removal, since afterwards indexOf would no longer find the
        // item; the type cleanup then runs with the item already out of the list, as
        // removeIfUnused requires.
        int index = items.indexOf(item);
        items.remove(item);
        removeIfUnused(item);
        notifyItemRemoved(index);
    }

    public void insertItem(int i, SimpleCell item) {
        // Registering before notifying ensures the type exists when the holder for the new row is
        // created.
        items.add(i, item);
        registerType(item);
        notifyItemInserted(i);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getItemId();
    }
}
