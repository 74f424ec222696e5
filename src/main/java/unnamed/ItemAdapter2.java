package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mindorks.placeholderview.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * Adapter whose items are each bound to their own layout by an AnnotationViewBinder.
 * The layout id of an item is used as its view type.
 * <pre/>
 */
public class ItemAdapter2<T> extends RecyclerView.Adapter<SimpleViewHolder> {

    public List<AnnotationViewBinder<T, View>> items;
    public Context context;

    // Constructor
    public ItemAdapter2(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }



    @Override
    public int getItemCount() {
        return items.size();
    }
    /**
     * Binds the item at the given position to the view of the holder.
     *
     * @param holder   The SimpleViewHolder whose view shows the item.
     * @param position The position of the item.
     */
    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        // The binder at this position binds itself to the holder's view and is given the position.
        items.get(position).bind(holder.itemView, position);
    }

    /**
     * Builds a new list of targets in item order; changing it does not change the adapter.
     */
    public List<T> getData() {
        List<T> data = new ArrayList();
        for (AnnotationViewBinder<T, View> binder : items) {
            data.add(binder.getTarget());
        }
        return data;
    }

    public List<AnnotationViewBinder<T, View>> getItems() {
        // Returns the backing list itself, so changes made through it reach the adapter directly.
        return items;
    }

    public int countItems() {
        return items.size();
    }

    /**
     * Each binder is released before the list is emptied.
     */
    public void clearItems() {
        for (AnnotationViewBinder<T, View> view : items) {
            view.release();
        }
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Passes the screen metrics and the holder's view to the item at the holder's position,
     * if that position is still within the list.
     *
     * @param holder The SimpleViewHolder of the view
     */
    @Override
    public void onViewAttachedToWindow(SimpleViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The range check skips a holder whose reported position is negative or past the end of
        // the list, so a stale holder never reaches get().
        if(holder.getAdapterPosition() > -1 && holder.getAdapterPosition() < items.size()) {
            items.get(holder.getAdapterPosition()).dispatch(Utils.getDeviceWidth(context), Utils.getDeviceHeight(context), holder.itemView);
        }
    }

    /**
     * Returns the view type of the item at {@code position}, which is its layout id.
     *
     * @param position position to query
     * @return the layout id of the item at {@code position}.
     */
    @Override
    public int getItemViewType(int position) {
        // Because the layout id is the view type, onCreateViewHolder(ViewGroup, int) can inflate it directly, and
        // items sharing a layout share view types.
        return items.get(position).getLayoutId();
    }


    /**
     * Creates a new {@link SimpleViewHolder} by inflating the layout given as view type.
     *
     * @param parent   The ViewGroup into which the new View will be added.
     * @param viewType The view type of the new View, a layout id.
     * @return A new SimpleViewHolder that holds the inflated View.
     * @see #getItemViewType(int)
     */
    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new SimpleViewHolder(v);
    }

    public void removeItem(T target) throws IndexOutOfBoundsException {
        int position = -1;
        for (AnnotationViewBinder<T, View> binder : items) {
            // Targets are compared by identity, not equals(); only the first match is removed, and
            // nothing happens if none matches.
            if(binder.getTarget() == target) {
                position = items.indexOf(binder);
                break;
            }
        }
        if(position != -1) {
            // Released before removal, as clearItems() does.
            items.get(position).release();
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void addItem(T target) throws IndexOutOfBoundsException {
        items.add(new AnnotationViewBinder<>(target));
        notifyItemInserted(items.size()-1);
    }
}
