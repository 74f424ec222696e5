/*
 * Supplies rows for a list or spinner of VisibilityItem choices and marks the one passed to
 * setSelectedItem. getView inflates a fresh row for every call and fills its text and icon from
 * the item's resource ids. getDropDownView reuses getView, so the open drop-down looks like the
 * closed view. The adapter reads the same list object it hands to ArrayAdapter, so the count and
 * the items follow later changes to that list.
 */
package com.caldario.shaludeh.ui.post;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.RippleConstraintLayout;
import com.rey.material.widget.RadioButton;

import java.util.List;

import androidx.core.content.ContextCompat;
import unnamed.VisibilityItem;
import unnamed.DrawableHelper;
import unnamed.Helpers;

public class AdConnectionType extends ArrayAdapter {

    public List<VisibilityItem> items;
    public Context context;
    public LayoutInflater inflater;
    public VisibilityItem selectedItem;

    public AdConnectionType(Context context, int resource, List<VisibilityItem> objects) {
        super(context, resource, objects);
        this.items = objects;
        this.context = context;
        this.inflater =  (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public List<VisibilityItem> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when the list order changes.
        return position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        view = inflater.inflate(R.layout.item_select_type, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        final VisibilityItem item = items.get(position);
        holder.lblName.setText(Helpers.getString(item.getTitleRes()));
        // mutate gives this row its own drawable state, so tinting it does not recolor other uses
        // of the same icon resource.
        Drawable icon = context.getResources().getDrawable(item.getIconRes()).mutate();
        // Only the selected item gets a visible, checked radio button and the primary tint; every
        // other row hides the button and uses the grey tint.
        if (item.equals(selectedItem)) {
            holder.rdoButton.setVisibility(View.VISIBLE);
            holder.rdoButton.setChecked(true);
            holder.imgType.setImageDrawable(icon);
            icon = DrawableHelper.wrap(icon);
            DrawableHelper.setTint(icon, ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            holder.rdoButton.setVisibility(View.GONE);
            holder.rdoButton.setChecked(false);
            holder.imgType.setImageDrawable(icon);
            icon = DrawableHelper.wrap(icon);
            DrawableHelper.setTint(icon, ContextCompat.getColor(context, R.color.grey_700));
        }
        return view;
    }

    /**
     * Only stores the choice. Rows change only when getView runs again, so the caller must refresh
     * the list after setting it.
     */
    public void setSelectedItem(VisibilityItem selectedItem){
        this.selectedItem = selectedItem;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgType)
        public ImageView imgType;
        @BindView(R.id.lblName)
        public TextView lblName;
        @BindView(R.id.rdoButton)
        public RadioButton rdoButton;
        @BindView(R.id.checkable_layout)
        public RippleConstraintLayout checkableLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds AdConnectionType$ViewHolder_ViewBinding and lets it fill the
            // four annotated fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
