/*
 * Adapter for the reorderable list of profile sections, where each row shows the section's name
 * and a drag handle. Pressing the handle asks the dragListener to start a drag. Moves and
 * dismissals reported through onItemMove and onItemDismiss change the data source list directly
 * and notify the recycler.
 */
package com.caldario.shaludeh.ui.privacyPolicy;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;

import java.util.Collections;

import unnamed.AttachmentAdapter;
import unnamed.BaseAutoLoadingAdapter;
import androidx.core.view.MotionEventCompat;
import unnamed.ProfileSection;
import unnamed.StartDragListener;

public class AdPrivacyPolicyPriority extends BaseAutoLoadingAdapter<ProfileSection, AdPrivacyPolicyPriority.RecycleViewViewHolder> implements AttachmentAdapter {

    /**
     * Must be set with setDragListener before any handle is pressed, because the touch handler
     * calls it without a check.
     */
    public StartDragListener dragListener;

    @Override
    public RecycleViewViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_ptriority, parent, false);
        return new RecycleViewViewHolder(view);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindItem(final RecycleViewViewHolder holder, int position, ProfileSection model) {

        // The section's name is a string resource id resolved through the context. When the
        // resolved text is empty, the label keeps whatever it showed before.
        String title = getContext().getString(model.getName());
        if (!TextUtils.isEmpty(title)) {
            HeapInternal.suppress_android_widget_TextView_setText(holder.txtPriorityItem, title);
        }

        // Dragging starts as soon as the handle is pressed
        holder.imgDragPriority.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    dragListener.onStartDrag(holder);
                }
                // Returning false leaves the touch unconsumed, so other handling of the same
                // gesture still runs.
                return false;
            }
        });
    }

    public void setDragListener(StartDragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Exchanges the two entries rather than shifting the ones between them: moving position 1
        // to 2 in [A, B, C, D] gives [A, C, B, D], which matches a move only for neighbouring
        // positions.
        Collections.swap(dataSource.getItems(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder, int position) {
        dataSource.getItems().remove(viewHolder.getAdapterPosition());
        notifyItemRemoved(viewHolder.getAdapterPosition());
    }

    public static class RecycleViewViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_drag_priority)
        public ImageView imgDragPriority;
        @BindView(R.id.txt_priority_item)
        public TextView txtPriorityItem;

        public RecycleViewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
