package unnamed;

import android.util.Pair;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldario.shaludeh.ui.comments.AdCommentsListView;

/**
 * The like of a comment's reply, once its tap animation ends (see CommentReactionListener).
 */
public class ReplyLikeAnimatorListener extends CommentReactionListener {

    public final AdCommentsListView.ViewHolder holder;

    public ReplyLikeAnimatorListener(AdCommentsListView adapter, AdCommentsListView.ViewHolder holder, Pair<Boolean, Integer> reaction,
            ReadyComment comment, int position) {
        super(adapter, reaction, comment, position);
        this.holder = holder;
    }

    @Override
    public ImageView icon() {
        return holder.imgReplyCommentLike;
    }

    @Override
    public TextView count() {
        return holder.lblReplyCommentLikesCount;
    }

    @Override
    public boolean isLike() {
        return true;
    }
}
