/*
 * Shows attachment thumbnails in a RecyclerView whose items come from the base adapter's
 * dataSource. Each row has upload progress, a remove icon and a drag handle, and a tap opens a
 * full-screen gallery. Binding asks the AttachmentListener for the item's upload task and keeps
 * the progress subscription in the progress bar's tag, disposing it when the row binds again. The
 * drag handle passes the holder to the DragStarter, and onItemMove and onItemDismiss apply the
 * moves and swipes to the same item list. setProvider and setDragStarter must be called before
 * rows bind or are touched.
 */
package com.caldario.shaludeh.ui.post;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.fullScreenViewPager.FullScreenViewPagerActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.AttachmentAdapter;
import unnamed.AttachmentListener;
import unnamed.Attachment;
import unnamed.BaseAutoLoadingAdapter;
import unnamed.DragStarter;
import io.reactivex.disposables.Disposable;
import unnamed.FullScreenImage;
import io.reactivex.functions.Function;
import unnamed.ImageCache;
import unnamed.ImageLoaderUtils;
import unnamed.DefaultAvatar;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.core.view.MotionEventCompat;
import unnamed.ProgressInfo;
import unnamed.UploadTask;

public class AdImgAttachment extends BaseAutoLoadingAdapter<Attachment, AdImgAttachment.RecycleViewViewHolder> implements AttachmentAdapter {

    /**
     * Rebinds every row, which also subscribes again to each row's upload progress.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public AttachmentListener provider;
    public DragStarter dragStarter;

    public void setProvider(AttachmentListener provider) {
        this.provider = provider;
    }

    @Override
    public RecycleViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the base adapter's context rather than the parent's.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_ad_attach_img, parent, false);
        return new RecycleViewViewHolder(view);
    }

    public void setDragStarter(DragStarter dragStarter) {
        this.dragStarter = dragStarter;
    }


    @Override
    public void onBindItem(final RecycleViewViewHolder holder, final int position, final Attachment item) {
        // The row follows the upload task of its own attachment, so removed or moved rows keep
        // their own progress.
        UploadTask currentTask = provider.getUploadTask(item);
        if (currentTask != null) {
            holder.pbUploadImg.setVisibility(View.VISIBLE);
            if (holder.pbUploadImg.getTag() != null) {
                Disposable oldDisposable = (Disposable) holder.pbUploadImg.getTag();
                oldDisposable.dispose();
            }
            holder.pbUploadImg.setTag(currentTask.progressUpdates()
                    .map((Function<ProgressInfo, Float>) ProgressInfo::getPercent)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(progress -> {
                holder.pbUploadImg.setProgress(Math.round(progress));
            }, throwable -> {
            }, () -> {
            }));
        }else {
            // With no task, the old subscription is disposed and the tag cleared, so a recycled
            // row stops getting another attachment's progress.
            if (holder.pbUploadImg.getTag() != null) {
                ((Disposable) holder.pbUploadImg.getTag()).dispose();
                holder.pbUploadImg.setTag(null);
            }
            holder.pbUploadImg.setVisibility(View.GONE);
        }
        // An item with no extension is treated as an image and loaded through the image cache.
        if (TextUtils.isEmpty(dataSource.getItems().get(position).getExtension())) {
            ImageCache.getInstance().displayImage(ImageLoaderUtils.imageUrl(dataSource.getItems().get(position).getUrl(), DefaultAvatar.POST_THUMBNAIL), holder.imgAttachFile);
            holder.imgAttachFile.setPadding(0, 0, 0, 0);
        } else {
            String ext = dataSource.getItems().get(position).getExtension().toLowerCase();
            // These are substring checks on the lower-cased extension. For example, "JPG" becomes
            // "jpg" and loads a thumbnail, while "mp3" falls through to the audio icon.
            if (ext.contains("jpg") || ext.contains("jpeg")
                    || ext.contains("png") || ext.contains("svg")
                    || ext.contains("tiff") || ext.contains("bmp")) {
                ImageCache.getInstance().displayImage(ImageLoaderUtils.imageUrl(dataSource.getItems().get(position).getUrl(), DefaultAvatar.POST_THUMBNAIL), holder.imgAttachFile);
                // Padding is reset for images because a recycled holder may still carry the icon
                // padding set below.
                holder.imgAttachFile.setPadding(0, 0, 0, 0);
            } else {
                int padding = getContext().getResources().getDimensionPixelSize(R.dimen._15sdp);
                holder.imgAttachFile.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_audio));
                holder.imgAttachFile.setPadding(padding, padding, padding, padding);
            }
        }
        holder.imgRemove.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            // A row that is already removed or not yet laid out has no position, so the click is
            // ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) return;
            dataSource.getItems().remove(adapterPosition);
            notifyItemRemoved(adapterPosition);
        });

        holder.imgMove.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the press starts a drag. Returning false leaves the event unconsumed, so
                // the handle still gets the rest of the gesture.
                if (MotionEventCompat.getActionMasked(motionEvent) == MotionEvent.ACTION_DOWN) {
                    dragStarter.startDrag(holder);
                }
                return false;
            }
        });
        holder.imgAttachFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<FullScreenImage> fullScreenImages = new ArrayList<>();
                // Only attachments with a url go into the gallery.
                for (Attachment attachment : dataSource.getItems()) {
                    if (attachment.getUrl() != null)
                        fullScreenImages.add(FullScreenImage.builder().url(attachment.getUrl()).title(!TextUtils.isEmpty(attachment.getTitle()) ? attachment.getTitle() : "").build());
                }
                int current = holder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION) return;
                // The start index counts the items with a url before the tapped row, so it points
                // at the same item in the filtered gallery. For example, with [A, B without url,
                // C] and C tapped at position 2, the gallery is [A, C] and startIndex is 1.
                int startIndex = 0;
                for (int i = 0; i < current; i++) {
                    if (dataSource.getItems().get(i).getUrl() != null) startIndex++;
                }
                getContext().startActivity(FullScreenViewPagerActivity.createIntent(getContext(), fullScreenImages, startIndex));
            }
        });
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // The item is moved and the rows between shift. For example, moving 0 to 2 in [A,B,C]
        // gives [B,C,A].
        dataSource.getItems().add(toPosition, dataSource.getItems().remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder, int position) {
        // The position comes from the holder, not from the position argument.
        dataSource.getItems().remove(viewHolder.getAdapterPosition());
        notifyItemRemoved(viewHolder.getAdapterPosition());
    }

    public static class RecycleViewViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgAttachFile)
        public RoundedImageView imgAttachFile;
        @BindView(R.id.pbUploadImg)
        public ProgressBar pbUploadImg;
        @BindView(R.id.imgMove)
        public ImageView imgMove;
        @BindView(R.id.img_remove)
        public ImageView imgRemove;

        public RecycleViewViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds AdImgAttachment$RecycleViewViewHolder_ViewBinding to fill the
            // four annotated fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
