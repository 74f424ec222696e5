package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Pair;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldario.shaludeh.ui.comments.AdCommentsListView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Runs when the like or dislike icon of a comment (or of its reply) has finished its tap
 * animation: the icon and the count change at once, the reaction is sent through the list's
 * comments presenter, and a refused or failed send puts both back.
 */
public abstract class CommentReactionListener extends AnimatorListenerAdapter {

    public final AdCommentsListView adapter;
    public final Pair<Boolean, Integer> reaction;
    public final ReadyComment comment;
    public final int position;

    public CommentReactionListener(AdCommentsListView adapter, Pair<Boolean, Integer> reaction, ReadyComment comment,
                                   int position) {
        this.adapter = adapter;
        this.reaction = reaction;
        this.comment = comment;
        this.position = position;
    }

    /** The icon that was tapped. */
    public abstract ImageView icon();

    /** The count shown beside it. */
    public abstract TextView count();

    /** Whether this is the like (not the dislike) of the comment. */
    public abstract boolean isLike();

    @Override
    public void onAnimationEnd(Animator animation) {
        boolean on = reaction.first;
        apply(on);
        icon().setImageResource(reaction.second);
        DispatcherProvider<?> presenter = AdCommentsListView.getRepository(adapter);
        if (presenter == null) return;
        Observable<Boolean> send = isLike() ? presenter.likeComment(comment, on) : presenter.dislikeComment(comment, on);
        presenter.addDisposable(send.observeOn(AndroidSchedulers.mainThread()).subscribe(done -> {
            if (!done) revert(on);
        }, error -> revert(on)));
    }

    public void apply(boolean on) {
        if (isLike()) {
            comment.liked = on;
            comment.likesCount = Math.max(0, comment.likesCount + (on ? 1 : -1));
            count().setText(NumberFormatter.format(comment.likesCount));
        } else {
            comment.disliked = on;
            comment.dislikesCount = Math.max(0, comment.dislikesCount + (on ? 1 : -1));
            count().setText(NumberFormatter.format(comment.dislikesCount));
        }
    }

    public void revert(boolean on) {
        apply(!on);
        adapter.notifyItemChanged(position);
    }
}
