// Stand-in for SimpleRecyclerView's SimpleViewHolder (not served): a view holder that knows the
// cell it currently shows.
package com.jaychang.srv;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleViewHolder extends RecyclerView.ViewHolder {

    private SimpleCell cell;

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(SimpleCell cell) {
        this.cell = cell;
    }

    public SimpleCell getCell() {
        return cell;
    }

    public void unbind() {
        cell = null;
    }
}
