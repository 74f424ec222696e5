/*
 * Shows a RecyclerView list of file attachments. Each row has an editable title, a size label, a
 * type icon, a remove icon and an upload progress bar. Binding asks the AttachmentListener for the
 * attachment's upload task. The Rx subscriptions for progress and for title edits are kept in the
 * row views' tags, and each is disposed before the row subscribes again. Title edits, removals and
 * moves all change the shared attachments list in place. setProvider must be called before any row
 * binds, and context is set only once onCreateViewHolder has run.
 */
package com.caldario.shaludeh.ui.post;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppUtils;
import unnamed.Attachment;
import unnamed.AttachmentAdapter;
import unnamed.AttachmentListener;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ProgressInfo;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.UploadTask;

/**
 * Adapter for file attachments. Rows can be reordered through onItemMove and removed with the
 * row's remove icon. A row shows upload progress while its attachment has a task.
 */
public class AdFileAttachment extends RecyclerView.Adapter<AdFileAttachment.RecycleViewViewHolder> implements AttachmentAdapter {

    /**
     * Holds the very list object passed to setAttachments, so changes made here also show in the
     * caller's list. It may be null, which getItemCount treats as empty.
     */
    public List<Attachment> attachments = new ArrayList<Attachment>();

    /**
     * Set from the parent in onCreateViewHolder, and used for icon loading and for opening files
     * on click.
     */
    public Context context;
    public AttachmentListener provider;

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
        notifyDataSetChanged();
    }
    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setProvider(AttachmentListener provider) {
        this.provider = provider;
    }

    public static class RecycleViewViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitleAttachFile)
        public EditText txtTitleAttachFile;
        @BindView(R.id.txtVolumeAttach)
        public TextView txtVolumeAttach;
        @BindView(R.id.imgRemoveAttachFile)
        public ImageView imgRemoveAttachFile;
        @BindView(R.id.imgAttachFile)
        public RoundedImageView imgAttachFile;
        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;
        @BindView(R.id.v_progress_bg)
        public View vProgressBg;

        public RecycleViewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(final RecycleViewViewHolder holder, final int position) {

        // The row follows the upload task of its own attachment, so removed or moved rows keep
        // their own progress.
        UploadTask currentTask = provider.getUploadTask(attachments.get(position));
        // While a task exists, the progress bar replaces the remove icon and its background, so
        // the row cannot be removed through that icon during the upload.
        if (currentTask != null) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.imgRemoveAttachFile.setVisibility(View.GONE);
            holder.vProgressBg.setVisibility(View.GONE);
            // The progress bar's tag stores the progress subscription. Disposing it stops a
            // recycled holder from showing the progress of another attachment.
            if (holder.progressBar.getTag() != null) {
                Disposable oldDisposable = (Disposable) holder.progressBar.getTag();
                oldDisposable.dispose();
            }
            // Each percent is rounded to the bar's int progress; for example, 42.6 becomes 43.
            // Errors and completion leave the bar as it is.
            holder.progressBar.setTag(currentTask.progressUpdates()
                    .map((Function<ProgressInfo, Float>) ProgressInfo::getPercent)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(progress -> {
                holder.progressBar.setProgress(Math.round(progress));
            }, throwable -> {
            }, () -> {
            }));
        } else {
            holder.progressBar.setVisibility(View.GONE);
            holder.imgRemoveAttachFile.setVisibility(View.VISIBLE);
            holder.vProgressBg.setVisibility(View.VISIBLE);
        }
        final Attachment attachment = attachments.get(position);
        // The tag is false while the title is set here, so the change listener below skips that update
        holder.txtTitleAttachFile.setTag(R.id.txtTitleAttachFile, false);
        holder.txtTitleAttachFile.setText(!TextUtils.isEmpty(attachment.getTitle()) ? attachment.getTitle() : "");
        holder.txtTitleAttachFile.setTag(R.id.txtTitleAttachFile, true);
        // A null or empty size shows an empty label instead of stale text left from a recycled
        // row.
        holder.txtVolumeAttach.setText(!TextUtils.isEmpty(attachment.getFileSize()) ? attachment.getFileSize() : "");
        AppUtils.setFileIcon(context, holder.imgAttachFile, attachment.getExtension());
        // The position is read at click time, because a position taken at bind time goes stale
        // after moves and removals.
        holder.imgRemoveAttachFile.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            attachments.remove(adapterPosition);
            notifyItemRemoved(adapterPosition);
        });
        holder.imgAttachFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The attachment's url is used as a local file path.
                File file = new File(attachments.get(holder.getAdapterPosition()).getUrl());
                AppUtils.openFile(context, file);
            }
        });

        // The unkeyed tag holds the title subscription, apart from the keyed flag, so a rebind
        // disposes the old subscription before making a new one.
        if (holder.txtTitleAttachFile.getTag() != null) {
            ((Disposable) holder.txtTitleAttachFile.getTag()).dispose();
        }
        // skipInitialValue drops the event sent on subscribe. The filter drops changes made while
        // the flag is false. distinctUntilChanged drops repeats of the same text.
        holder.txtTitleAttachFile.setTag(RxTextView.afterTextChangeEvents(holder.txtTitleAttachFile)
                .skipInitialValue()
                .filter(event -> {
                    Boolean isEnabled = (Boolean) event.view().getTag(R.id.txtTitleAttachFile);
                    return isEnabled;
                }).map(new Function<TextViewAfterTextChangeEvent, String>() {
            @Override
            public String apply(TextViewAfterTextChangeEvent event) {
                return event.editable().toString();
            }
        }).distinctUntilChanged().subscribe(title -> {
            // The edited title is written to the item at the row's current adapter position.
            attachments.get(holder.getAdapterPosition()).setTitle(title);
        }));
    }

    @Override
    public RecycleViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for later binds; it stays null until the first row has been created.
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ad_attach_file, parent, false);
        return new RecycleViewViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return attachments != null ? attachments.size() : 0;
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder, int position) {
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Adjacent swaps walk the item to its target, shifting the rows in between. For example,
        // moving 0 to 2 in [A,B,C] gives [B,A,C] and then [B,C,A]; moving 2 to 0 gives [A,C,B] and
        // then [C,A,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(attachments, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(attachments, i, i - 1);
            }
        }
        // One notification is sent, after the list is already in its new order.
        notifyItemMoved(fromPosition, toPosition);
    }
}
