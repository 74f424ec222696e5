/*
 * Adapter that shows Attachment items as a grid of picture thumbnails, each with a close button.
 * Each picture is decoded directly from the item's URL, which is treated as a file path. A tap on
 * the close button reports the row position to the GalleryListener stored by setListener.
 */
package com.caldario.shaludeh.ui.projectModify;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.caldario.shaludeh.R;

import java.util.ArrayList;

import unnamed.Attachment;
import unnamed.BaseAutoLoadingAdapter;
import unnamed.GalleryListener;
import unnamed.ProfileScreen;

public class AdImageGalleryGridView extends BaseAutoLoadingAdapter<Attachment, AdImageGalleryGridView.ViewHolder> {

    public GalleryListener<ProfileScreen> listener;

    public void setListener(GalleryListener<ProfileScreen> listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.image_gallery_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, Attachment item) {
        // decodeFile returns null when the path cannot be decoded, which leaves the image view
        // empty.
        Bitmap bitmap = BitmapFactory.decodeFile(item.getUrl());

        holder.imgPicture.setImageBitmap(bitmap);

        // The position is read when the click happens, not captured at bind time, so it still
        // holds after later inserts and removals.
        holder.imgClosePicture.setOnClickListener(e ->{
            listener.onItemRemoved(holder.getAdapterPosition());
        });
    }

    /**
     * Passes the pictures to the listener given here rather than the stored field, and skips that
     * call when it is null; the redraw happens either way.
     */
    public void submitPictures(ArrayList<String> pictures, GalleryListener<ProfileScreen> listener) {

        if (listener!= null) {
            listener.onPicturesSelected(pictures);
        }

        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgPicture)
        public RoundedImageView imgPicture;

        @BindView(R.id.imgClosePicture)
        public ImageView imgClosePicture;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
