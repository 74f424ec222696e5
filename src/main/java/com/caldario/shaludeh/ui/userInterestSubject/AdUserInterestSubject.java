/*
 * Adapter for selectable subject items: each row shows an item's title and icon, and the row's
 * floating button forwards taps to the row's checkable layout, so the button and the card share
 * one selection path. initialize puts the base adapter into multiple-choice mode. When the base
 * adapter calls onLoadStateChanged with a loaded flag, the button's line-morphing state is toggled
 * and its background is animated between two colors. ViewHolder fields are bound by ButterKnife in
 * the holder constructor.
 */
package com.caldario.shaludeh.ui.userInterestSubject;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.R;
import com.nh.utils.widget.CheckableLayout;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.DefaultAvatar;
import unnamed.ImageCache;
import unnamed.ImageLoaderUtils;
import unnamed.ItemDisplayDto;

public class AdUserInterestSubject extends BaseAutoLoadingAdapter<ItemDisplayDto, AdUserInterestSubject.ViewHolder> {

    @Override
    public void initialize() {
        setChoiceMode(CHOICE_MODE_MULTIPLE);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindItem(ViewHolder holder, int position, ItemDisplayDto item) {
        holder.lblItemTitle.setText(item.getTitle());
        // A null icon makes the url empty; that url and the medium default avatar go to
        // ImageLoaderUtils.imageUrl, and the shared ImageCache shows the result in the row image.
        ImageCache.getInstance().displayImage(ImageLoaderUtils.imageUrl(item.getIcon() != null ? item.getIcon().getUrl() : "", DefaultAvatar.AVATAR_MEDIUM), holder.imgvItemImage);
        // The listener is set again on every bind because holders are recycled; it captures this
        // holder, so the tap always reaches the current row's checkable layout.
        holder.fabAddItem.setOnClickListener(view -> holder.checkableLayout.performClick());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: RecyclerView adds the row view itself, while parent still
        // supplies the layout params used during inflation.
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(2131493041, parent, false));
    }

    public final void applyFabDefaultColors(ViewHolder holder) {
        ImageLoaderUtils.animateBackgroundColor(holder.fabAddItem,
                getContext().getResources().getColor(2131099702),
                getContext().getResources().getColor(2131099703));
    }

    /**
     * Uses the same two color resources as applyFabDefaultColors but in swapped order, so the two
     * helpers animate in opposite directions.
     */
    public final void applyFabSelectedColors(ViewHolder holder) {
        ImageLoaderUtils.animateBackgroundColor(holder.fabAddItem,
                getContext().getResources().getColor(2131099703),
                getContext().getResources().getColor(2131099702));
    }

    @Override
    public void onLoadStateChanged(RecyclerView.ViewHolder holder, int position, boolean loaded, boolean force) {
        // The cast holds only for holders created by onCreateViewHolder.
        ViewHolder mHolder = (ViewHolder) holder;
        if (loaded) {
            // (state + 1) % 2 toggles between 0 and 1: state 0 becomes 1 and state 1 becomes 0.
            // Both branches toggle the same way and differ only in which colors follow; force is
            // passed through unchanged.
            mHolder.fabAddItem.setLineMorphingState((mHolder.fabAddItem.getLineMorphingState() + 1) % 2, force);
            applyFabSelectedColors(mHolder);
        } else {
            mHolder.fabAddItem.setLineMorphingState((mHolder.fabAddItem.getLineMorphingState() + 1) % 2, force);
            applyFabDefaultColors(mHolder);
        }

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgv_item_image)
        public ImageView imgvItemImage;
        @BindView(R.id.lbl_item_title)
        public TextView lblItemTitle;
        @BindView(R.id.fab_add_item)
        public FloatingActionButton fabAddItem;
        @BindView(R.id.root_card)
        public ConstraintLayout rootCard;
        @BindView(R.id.checkable_layout)
        public CheckableLayout checkableLayout;


        /**
         * Binds all five annotated fields against itemView, so every id must exist in the inflated
         * row or the constructor throws.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
