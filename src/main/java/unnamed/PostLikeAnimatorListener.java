package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.Toast;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.main.home.AdMainList;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Ends a tap on a post's like icon: the new like state and its icon are shown at once, the count
 * follows, and the like is sent to the server. A refused or failed request puts the row back as
 * it was.
 */
public class PostLikeAnimatorListener extends AnimatorListenerAdapter {
    public final AdMainList adapter;
    public final AdMainList.ViewHolderPost holder;
    public final Pair2<Boolean, Integer> likeState;
    public final FeedContent content;
    public final int position;

    public PostLikeAnimatorListener(AdMainList adapter, AdMainList.ViewHolderPost holder, Pair2<Boolean, Integer> likeState,
                                    FeedContent content, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.likeState = likeState;
        this.content = content;
        this.position = position;
    }

    public void applyLike(boolean liked) {
        content.setLiked(liked);
        int count = content.likesCount != null ? content.likesCount : 0;
        content.likesCount = liked ? count + 1 : Math.max(0, count - 1);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        holder.imgLike.setImageResource(likeState.second);
        applyLike(likeState.first);
        if (content.getLikesCount() != null && content.getLikesCount() > 0) {
            holder.lblLikesCount.setVisibility(View.VISIBLE);
            holder.lblLikesCount.setText(String.valueOf(content.getLikesCount()));
        } else {
            holder.lblLikesCount.setVisibility(View.INVISIBLE);
        }

        adapter.presenter.likeIssue(content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succeeded -> {
                    if (succeeded != null && !succeeded) {
                        applyLike(!content.isLiked());
                        adapter.notifyItemChanged(position);
                        Toast.makeText(adapter.getContext(), adapter.getContext().getString(
                                content.isLiked() ? R.string.like : R.string.un_like), Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
                    applyLike(!content.isLiked());
                    adapter.notifyItemChanged(position);
                    Toast.makeText(adapter.getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }
}
