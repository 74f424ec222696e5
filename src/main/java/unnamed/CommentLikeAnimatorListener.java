package unnamed;

import android.util.Pair;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldario.shaludeh.ui.comments.AdCommentsListView;

/**
 * The like of a comment, once its tap animation ends (see CommentReactionListener).
 */
public class CommentLikeAnimatorListener extends CommentReactionListener {

    public final AdCommentsListView.ViewHolder holder;

    public CommentLikeAnimatorListener(AdCommentsListView adapter, AdCommentsListView.ViewHolder holder, Pair<Boolean, Integer> reaction,
            ReadyComment comment, int position) {
        super(adapter, reaction, comment, position);
        this.holder = holder;
    }

    @Override
    public ImageView icon() {
        return holder.imgCommentLike;
    }

    @Override
    public TextView count() {
        return holder.lblCommentLikesCount;
    }

    @Override
    public boolean isLike() {
        return true;
    }
}
