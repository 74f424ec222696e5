/*
 * Looks up the activity's six bound views in source, stores them in its fields and routes clicks
 * on the send button to onViewClicked; unbind clears the fields and detaches that click listener.
 * The send button is kept in a field so that unbind can reach it again.
 */
package com.caldario.shaludeh.ui.comments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class CommentsActivity_ViewBinding implements Unbinder {
    public CommentsActivity target;

    /**
     * Holds the send button between construction and unbind.
     */
    public View view2131297842;

    public CommentsActivity_ViewBinding(CommentsActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SimpleToolbar.class);
        target.atvComments = Utils.findRequiredViewAsType(source, R.id.atv_comments, "field 'atvComments'", AutoLoadingView.class);
        target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", EditText.class);
        target.imgSenderAvatar = Utils.findRequiredViewAsType(source, R.id.img_sender_avatar, "field 'imgSenderAvatar'", AvatarImageView.class);
        target.constSendComment = Utils.findRequiredViewAsType(source, R.id.const_send_comment, "field 'constSendComment'", ConstraintLayout.class);
        target.contentRoot = Utils.findRequiredViewAsType(source, R.id.content_root, "field 'contentRoot'", LinearLayout.class);
        // The quoted text names the bound method in the error thrown when the send button is
        // missing.
        view = Utils.findRequiredView(source, R.id.img_send_comment, "method 'onViewClicked'");
        view2131297842 = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a fast
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommentsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw on the line above.
        this.target = null;

        target.toolbar = null;
        target.atvComments = null;
        target.txtMessage = null;
        target.imgSenderAvatar = null;
        target.constSendComment = null;
        target.contentRoot = null;

        // Detaching the listener releases the activity held by the anonymous listener.
        view2131297842.setOnClickListener(null);
        view2131297842 = null;
    }
}
