package unnamed;

import android.util.Pair;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldario.shaludeh.ui.comments.AdCommentsListView;

/**
 * The dislike of a comment, once its tap animation ends (see CommentReactionListener).
 */
public class CommentDislikeAnimatorListener extends CommentReactionListener {

    public final AdCommentsListView.ViewHolder holder;

    public CommentDislikeAnimatorListener(AdCommentsListView adapter, AdCommentsListView.ViewHolder holder, Pair<Boolean, Integer> reaction,
            ReadyComment comment, int position) {
        super(adapter, reaction, comment, position);
        this.holder = holder;
    }

    @Override
    public ImageView icon() {
        return holder.imgCommentDisLike;
    }

    @Override
    public TextView count() {
        return holder.lblCommentlnrDisLikeCount;
    }

    @Override
    public boolean isLike() {
        return false;
    }
}
