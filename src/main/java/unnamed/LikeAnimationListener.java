/*
 * Applies an optimistic like toggle when the like animation starts. It shows the icon from
 * stateHolder.second, sets the liked flag from stateHolder.first, moves the count by one and
 * passes the new count to lblLikesCount. It then asks the presenter to toggle the like on the
 * server and observes the result on the main thread. A false response or an error flips the liked
 * flag back, adjusts the count, reloads the post through PostDetailActivity.reloadIssue and shows
 * a toast.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.Toast;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.postDetail.PostDetailActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LikeAnimationListener extends AnimatorListenerAdapter {

    public final Pair2<Boolean, Integer> stateHolder;
    public final FeedContent likeStatus;
    public final PostDetailActivity activity;

    public LikeAnimationListener(PostDetailActivity _activity, final Pair2<Boolean, Integer> _stateHolder,
                                 final FeedContent _likeStatus) {
        activity = _activity;
        stateHolder = _stateHolder;
        likeStatus = _likeStatus;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        activity.imgLike.setImageResource(stateHolder.second);
        likeStatus.setLiked(stateHolder.first);
        // The count rises by one when the post is now liked and falls by one otherwise; for
        // example, liking at 4 shows 5, and unliking at 4 shows 3.
        likeStatus.setLikesCount(likeStatus.isLiked() ? likeStatus.getLikesCount() + 1 : likeStatus.getLikesCount() - 1);
        HeapInternal.suppress_android_widget_TextView_setText(activity.lblLikesCount, String.valueOf(likeStatus.getLikesCount()));
        activity.presenter
                .toggleLike(likeStatus)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // Only an explicit false triggers the rollback; true leaves the
                            // optimistic state as it is shown.
                            if (response != null) {
                                if (!response) {
                                    likeStatus.setLiked(!likeStatus.isLiked());
                                    final String message;
                                    if (!likeStatus.isLiked()) {
                                        // On this path the count is floored at 0; for example, 3
                                        // becomes 2 and 0 stays 0.
                                        likeStatus.setLikesCount(likeStatus.getLikesCount() > 0 ? likeStatus.getLikesCount() - 1 : 0);
                                        message = activity.getString(R.string.dislike_removed);
                                    } else {
                                        likeStatus.setLikesCount(likeStatus.getLikesCount() + 1);
                                        message = activity.getString(R.string.like_received);
                                    }
                                    PostDetailActivity.reloadIssue(activity, likeStatus);
                                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                                }
                            }
                        },
                        error -> {
                            // On error the flag is flipped back first, and the restored flag then
                            // decides whether unlike() or like() is applied to the model.
                            likeStatus.setLiked(!likeStatus.isLiked());
                            if (!likeStatus.isLiked()) likeStatus.unlike();
                            else likeStatus.like();
                            PostDetailActivity.reloadIssue(activity, likeStatus);
                            Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                        },
                        () -> {
                        }
                );
    }
}
