// Stand-in for SimpleRecyclerView's SimpleCell (not served): one list item with its data, the
// layout it is shown with, how it makes and fills its view holder, and the click listeners that
// its adapter asks it for (none is set here: nothing in the app sets one).
package com.jaychang.srv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class SimpleCell<T, VH extends SimpleViewHolder> {

    public interface OnCellClickListener<T> {
        void onCellClicked(T item);
    }

    public interface OnCellLongClickListener<T> {
        void onCellLongClicked(T item);
    }

    public interface OnCellClickListener2<CELL, VH, T> {
        void onCellClicked(CELL cell, VH viewHolder, T item);
    }

    public interface OnCellLongClickListener2<CELL, VH, T> {
        void onCellLongClicked(CELL cell, VH viewHolder, T item);
    }

    private final T item;
    private OnCellClickListener<T> onCellClickListener;
    private OnCellLongClickListener<T> onCellLongClickListener;
    private OnCellClickListener2 onCellClickListener2;
    private OnCellLongClickListener2 onCellLongClickListener2;

    public SimpleCell(T item) {
        this.item = item;
    }

    public abstract int getLayoutRes();

    public abstract VH onCreateViewHolder(ViewGroup parent, View cellView);

    public abstract void onBindViewHolder(VH holder, int position, Context context, Object payload);

    /**
     * Called when the holder is recycled; a cell that holds on to something of the view lets go
     * of it here. Nothing to let go of by default.
     */
    public void onUnbindViewHolder(VH holder) {
    }

    public abstract long getItemId();

    public T getItem() {
        return item;
    }

    public OnCellClickListener<T> getOnCellClickListener() {
        return onCellClickListener;
    }


    public OnCellLongClickListener<T> getOnCellLongClickListener() {
        return onCellLongClickListener;
    }


    public OnCellClickListener2 getOnCellClickListener2() {
        return onCellClickListener2;
    }


    public OnCellLongClickListener2 getOnCellLongClickListener2() {
        return onCellLongClickListener2;
    }

}
