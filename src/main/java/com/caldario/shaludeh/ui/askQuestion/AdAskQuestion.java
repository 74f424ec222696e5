/*
 * A list adapter for the files attached to a question. Each row shows the file name, plus either a
 * 128 by 128 thumbnail for image extensions or a padded placeholder icon for anything else. The
 * list is held by reference, and the remove icon deletes from that same list. In
 * AskQuestionActivity, that list is selectedAttachments. The Context for resources is captured
 * when the first holder is created.
 */
package com.caldario.shaludeh.ui.askQuestion;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.progessView.DonutProgress;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import unnamed.Attachment;

/**
 * Binds Attachment items into item_asked_question_attachment rows.
 */
public class AdAskQuestion extends RecyclerView.Adapter<AdAskQuestion.RecycleViewViewHolder> {

    /**
     * Null until onCreateViewHolder runs, which RecyclerView always does before any bind that
     * reads it.
     */
    public Context context;
    /**
     * The caller's own list, not a copy, so removals here also change the caller's list.
     */
    public List<Attachment> attachments;

    /**
     * Replaces the reference and redraws every row.
     */
    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
        notifyDataSetChanged();
    }

    @Override
    public AdAskQuestion.RecycleViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        // Inflate the custom layout
        View contactView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_asked_question_attachment, parent, false);

        // Return a new holder instance
        RecycleViewViewHolder viewHolder = new RecycleViewViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return attachments != null ? attachments.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecycleViewViewHolder holder, int position) {
        // Holders are reused, so every bind first resets the progress and remove views to a known
        // state: the donut is shown, and the remove icon and progress background are hidden.
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.imgRemoveAttachFile.setVisibility(View.GONE);
        holder.progressBg.setVisibility(View.GONE);

        HeapInternal.suppress_android_widget_TextView_setText(holder.txtTitleAttachFile, attachments.get(position).getName());


        // The lowercased extension only has to contain one of these names, so "JPG" and "jpeg"
        // both count as images, and so does any string containing "png".
        if (attachments.get(position).getExtension().toLowerCase().contains("jpg") ||
                attachments.get(position).getExtension().toLowerCase().contains("jpeg") ||
                attachments.get(position).getExtension().toLowerCase().contains("png") ||
                attachments.get(position).getExtension().toLowerCase().contains("svg") ||
                attachments.get(position).getExtension().toLowerCase().contains("tiff") ||
                attachments.get(position).getExtension().toLowerCase().contains("bmp")) {
            holder.imgAttachFile.setImageDrawable(loadThumbnail(context, attachments.get(position).getPath()));
            // Padding is reset to 0 because a reused holder may still carry the placeholder
            // padding.
            holder.imgAttachFile.setPadding(0, 0, 0, 0);
        } else {
            // Non-image files get the placeholder drawable, inset on all sides by the _9sdp
            // dimension.
            int padding = context.getResources().getDimensionPixelSize(R.dimen._9sdp);
            holder.imgAttachFile.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_question_attachment_dummy));

            holder.imgAttachFile.setPadding(
                    padding,
                    padding,
                    padding,
                    padding
            );
        }
        // The position is read when the click happens, not when the row was bound, because earlier
        // removals shift the rows that come after them.
        holder.imgRemoveAttachFile.setOnClickListener(v -> {
            int i = holder.getAdapterPosition();
            attachments.remove(i);
            notifyItemRemoved(i);
        });
    }

    /**
     * A view holder pattern is a requirement in Android for boosting the speed of your
     * list adapter..
     */
    public static class RecycleViewViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_title_attach_file)
        public TextView txtTitleAttachFile;
        @BindView(R.id.txt_volume_attach)
        public TextView txtVolumeAttach;
        @BindView(R.id.img_remove_attach_file)
        public ImageView imgRemoveAttachFile;
        @BindView(R.id.img_attach_file)
        public RoundedImageView imgAttachFile;
        @BindView(R.id.progressBar)
        public DonutProgress progressBar;
        @BindView(R.id.progress_bg)
        public ImageView progressBg;

        /**
         * ButterKnife fills the annotated fields from the item view here, so they are set before
         * any bind.
         */
        public RecycleViewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Decodes the whole file into a bitmap, then center-crops and scales it to 128 by 128 pixels.
     */
    public static BitmapDrawable loadThumbnail(Context context, String filePath) {
        Bitmap ThumbImage = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(filePath), 128, 128);
        return new BitmapDrawable(context.getResources(), ThumbImage);
    }

}
