/*
 * Adapts a list of ReadyComment items to comment rows, filling each reused row from its comment
 * and wiring the row's drop-down menu. Delete asks for a yes/no confirmation, then runs
 * commentDispatcher.deleteComment off the main thread and shows a success or offline toast on it.
 * Edit marks the row as the only chosen one and hands the comment to listener. commentDispatcher
 * must be set through setDataSource before the first bind, since every bind calls isCurrentUser on
 * it, and listener must be set through setListener before an edit is picked.
 */
package com.caldario.shaludeh.ui.comments;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.DateFormatter;
import unnamed.DialogManager;
import unnamed.DispatcherProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ReadyComment;
import io.reactivex.schedulers.Schedulers;

public class AdPostDetailComment extends BaseAutoLoadingAdapter<ReadyComment, AdPostDetailComment.ViewHolder> {

    public DispatcherProvider<?> commentDispatcher;
    public CommentUpdateListener listener;

    @Override
    public void onBindItem(ViewHolder holder, int position, ReadyComment comment) {

        // Rows are reused, so both branches set every user field; the else branch clears the
        // avatar and texts left by an earlier comment.
        if (comment.getUser() != null) {
            holder.imgCommenterAvatar.bindAvatar(comment.getUser());
            // A null or empty name or description is shown as an empty string.
            holder.txtCommenterName.setText(!TextUtils.isEmpty(comment.getUser().getName()) ? comment.getUser().getName() : "");
            holder.txtCommenterDesc.setText(!TextUtils.isEmpty(comment.getUser().getDescription()) ? comment.getUser().getDescription() : "");
        } else {
            holder.imgCommenterAvatar.setImageDrawable(null);
            holder.txtCommenterName.setText("");
            holder.txtCommenterDesc.setText("");
        }
        // A missing create date is passed to the formatter as 0L.
        holder.txtSendTime.setText(DateFormatter.formatDate(comment.getCreateDate() != null ? comment.getCreateDate() : 0L, DateFormatter.DateFormatType.DATE_TEXT));
        holder.txtCommentText.setText(comment.getText() != null ? comment.getText() : "");

        // The last item shows no splitter below it
        if (dataSource.getItems().size() == position + 1) {
            holder.vwVSplitterComment.setVisibility(View.INVISIBLE);
        } else {
            // This branch restores a splitter that a reused row hid while it was the last item.
            holder.vwVSplitterComment.setVisibility(View.VISIBLE);
        }

        // The author's own comment gets edit checked and delete unchecked; anyone else's comment
        // gets the reverse.
        if (commentDispatcher.isCurrentUser(comment.getUser())) {

            holder.ddMenuComment.setItemChecked(R.id.menu_item_edit, true);
            holder.ddMenuComment.setItemChecked(R.id.menu_item_delete, false);
        } else {
            holder.ddMenuComment.setItemChecked(R.id.menu_item_edit, false);
            holder.ddMenuComment.setItemChecked(R.id.menu_item_delete, true);
        }

        // A new listener replaces the old one on each bind, so it acts on this bind's comment and
        // position.
        holder.ddMenuComment.setOnMenuItemSelectListener(item -> {


            if (item.getId() == R.id.menu_item_delete) {

                new DialogManager.DialogBuilder()
                        .setContext(getContext())
                        .setButtons(DialogManager.DialogButtons.YesNo)
                        .setIcon(DialogManager.DialogIcon.Question)
                        .setTitleResource(R.string.alert_text_remove)
                        .setPositiveListener((dialog, which) -> {

                            // The subscription is held by commentDispatcher; a false result shows
                            // the offline error toast, an error is only printed, and the list is
                            // not reloaded here.
                            commentDispatcher.addSubscription(commentDispatcher.deleteComment(comment.getId())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(deleted -> {
                                        if (deleted) {
                                            DialogManager.ToastHelper.showMessageWithType(getContext(), getContext().getString(R.string.success_message_operation), Toast.LENGTH_SHORT, DialogManager.ToastType.SUCCESS);
                                        }else{
                                            DialogManager.ToastHelper.showMessageWithType(getContext(), getContext().getString(R.string.error_message_offline), Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);

                                        }
                                    }, Throwable::printStackTrace));

                        })
                        .setNegativeListener((dialog, which) ->{
                            dialog.dismiss();
                        })
                        .build()
                        .showDialog();

            } else if (item.getId() == R.id.menu_item_edit) {
                // Clearing first leaves the edited row as the only chosen one before the listener
                // gets the comment.
                clearChoices();
                setItemChecked(position);
                listener.updateComment(comment);
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it to the parent.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.adpostdetail_comment_item_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Stores the dispatcher in commentDispatcher, not in the base adapter's dataSource.
     */
    public void setDataSource(DispatcherProvider<?> dataSource) {
        this.commentDispatcher = dataSource;
    }

    /**
     * Returns this so the call can be chained.
     */
    public AdPostDetailComment setListener(CommentUpdateListener listener) {
        this.listener = listener;
        return this;
    }

    public interface CommentUpdateListener {
        void updateComment(ReadyComment comment);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_commenter_avatar)
        public AvatarImageView imgCommenterAvatar;
        @BindView(R.id.txt_commenter_name)
        public TextView txtCommenterName;
        @BindView(R.id.txt_send_time)
        public TextView txtSendTime;
        @BindView(R.id.txt_commenter_desc)
        public TextView txtCommenterDesc;
        @BindView(R.id.txt_comment_text)
        public TextView txtCommentText;
        @BindView(R.id.vw_v_splitter_comment)
        public View vwVSplitterComment;
        @BindView(R.id.dd_menu_comment)
        public DropDownMenu ddMenuComment;


        public ViewHolder(View itemView) {
            super(itemView);

            // Fills the @BindView fields above from itemView, throwing if a view is missing.
            ButterKnife.bind(this, itemView);
        }
    }

}
