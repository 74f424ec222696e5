package unnamed;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.briravik.android.internal.HeapInternal;

import java.util.ArrayList;
import java.util.List;

/**
 * View type equals the item's layout id. Items with the same layout share one registered prototype
 * that creates their holders.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> implements ItemListAdapter, ItemListEditor, ItemTouchAdapter {
    public List<AdapterItem> items = new ArrayList<>();
    public SparseArray<AdapterItem> itemsByViewType = new SparseArray<>();
    public ItemDragListener listener;

    public ItemAdapter() {
        // Stable ids require getId to be unique and constant for each item.
        setHasStableIds(true);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Null here means the layout id was never registered.
        AdapterItem item = itemsByViewType.get(viewType);
        final ItemViewHolder holder = item.createViewHolder(parent, LayoutInflater
                .from(parent.getContext())
                .inflate(item.getLayoutId(), parent, false));

        if (listener != null && listener.getDragHandleId() != 0) {
            holder.itemView.findViewById(listener.getDragHandleId()).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // 0 is ACTION_DOWN. Returning false lets the touch carry on to other handlers.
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
    public void onViewRecycled(ItemViewHolder holder) {
        // The item stored on the holder is released before the holder is reset.
        holder.getItem().unbind(holder);
        holder.reset();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayoutId();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position, List<Object> payloads) {
        final AdapterItem item = items.get(position);
        holder.setItem(item);

        if (item.getClickListener() != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                    item.getClickListener().onClick(item.getData());
                }
            });
        }

        // Long clicks are consumed, so no click follows them.
        if (item.getLongClickListener() != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    item.getLongClickListener().onLongClick(item.getData());
                    return true;
                }
            });
        }

        // setOnClickListener replaces the listener, so an item click listener wins over a plain
        // click listener.
        if (item.getItemClickListener() != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                    item.getItemClickListener().onItemClick(item, holder, item.getData());
                }
            });
        }

        if (item.getItemLongClickListener() != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    item.getItemLongClickListener().onItemLongClick(item, holder, item.getData());
                    return true;
                }
            });
        }

        // Only the first payload is passed on. Null means a full bind.
        Object payload = payloads != null && payloads.size() > 0 ? payloads.get(0) : null;
        item.bind(holder, position, holder.itemView.getContext(), payload);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        onBindViewHolder(holder, position, null);
    }

    public List<AdapterItem> getItems() {
        return items;
    }

    public final boolean isRegistered(AdapterItem item) {
        return itemsByViewType.indexOfKey(item.getLayoutId()) >= 0;
    }

    /**
     * The first item registered for a layout id stays as that type's prototype.
     */
    public final void registerType(AdapterItem item) {
        if (!isRegistered(item)) {
            itemsByViewType.put(item.getLayoutId(), item);
        }
    }

    /**
     * A type counts as used if any remaining item has the same class. Call this after removing the
     * item from the list.
     */
    public final void removeIfUnused(AdapterItem item) {
        boolean viewTypeUsed = false;
        for (AdapterItem checkedItem : items) {
            if (checkedItem.getClass().equals(item.getClass())) {
                viewTypeUsed = true;
            }
        }
        if (isRegistered(item) && !viewTypeUsed) {
            itemsByViewType.remove(item.getLayoutId());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItem(AdapterItem item) {
        insertItem(items.size(), item);
    }

    public AdapterItem getItem(int position) {
        return items.get(position);
    }

    public void removeItem(AdapterItem item) {
        // The index is taken before removal so the notify call gets the old position.
        int index = items.indexOf(item);
        items.remove(item);
        removeIfUnused(item);
        notifyItemRemoved(index);
    }

    public void insertItem(int i, AdapterItem item) {
        items.add(i, item);
        // The type must be registered before notifying, because onCreateViewHolder looks it up.
        registerType(item);
        notifyItemInserted(i);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }
}
