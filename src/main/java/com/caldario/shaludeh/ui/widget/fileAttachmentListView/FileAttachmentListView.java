/*
 * Shows a vertical list of file attachments that can be swiped, backed by an AdFileAttachment
 * adapter. The constructors only inflate the layout and bind the RecyclerView. The adapter, layout
 * manager and swipe handling are created in setAttachmentListener. That call must come before
 * setAttachments or getAttachments, because both go through the adapter field, which is null until
 * then.
 */
package com.caldario.shaludeh.ui.widget.fileAttachmentListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.post.AdFileAttachment;

import java.util.List;

import unnamed.Attachment;
import unnamed.AttachmentListener;
import unnamed.SwipeCallback;

public class FileAttachmentListView extends FrameLayout {
    @BindView(R.id.rvFileAttachment)
    public RecyclerView rvFileAttachment;

    /**
     * Null until setAttachmentListener runs. After that it holds the list that is shown on screen
     * and returned by getAttachments.
     */
    public AdFileAttachment adapter;

    public List<Attachment> getAttachments() {
        return adapter.getAttachments();
    }

    public FileAttachmentListView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public FileAttachmentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public FileAttachmentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public FileAttachmentListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.widget_file_attachment_list_view, this));
    }

    /**
     * Each call builds a new adapter and layout manager and puts them in place of the old ones, so
     * attachments set on an earlier adapter are not carried over.
     */
    public void setAttachmentListener(AttachmentListener attachmentListener) {
        adapter = new AdFileAttachment();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rvFileAttachment.setLayoutManager(manager);
        rvFileAttachment.setAdapter(adapter);
        adapter.setProvider(attachmentListener);

        // The swipe callback gets the same adapter the RecyclerView displays, so swipe handling
        // works on the list the user sees. ItemTouchHelper then hooks it to rvFileAttachment's
        // touch events.
        SwipeCallback callback = new SwipeCallback(adapter);

        new ItemTouchHelper(callback).attachToRecyclerView(rvFileAttachment);
    }

    public void setAttachments(List<Attachment> attachments) {
        adapter.setAttachments(attachments);
    }
}
