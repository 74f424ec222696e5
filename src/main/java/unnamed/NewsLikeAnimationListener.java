/*
 * Animator listener for a news row's like button. When the animation starts, it applies the new
 * like state to the item and the holder at once, then sends the like to the presenter. On a false
 * reply or an error, it flips the item back and redraws that adapter position with a toast. The
 * adapter, holder, state pair, item and position are fixed at construction, so a listener serves
 * one row binding.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.Toast;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.main.home.AdMainList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class NewsLikeAnimationListener extends AnimatorListenerAdapter {
    public final AdMainList adapter;
    public final AdMainList.ViewHolderNews holder;
    public final Pair2<Boolean, Integer> likeState;
    public final News newsItem;
    public final int position;
    public NewsLikeAnimationListener(AdMainList adapter, AdMainList.ViewHolderNews holder, Pair2<Boolean, Integer> likeState, News newsItem, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.likeState = likeState;
        this.newsItem = newsItem;
        this.position = position;
    }

    @Override public void onAnimationStart(Animator animation) {
        // likeState.second must be an Integer resource id and likeState.first a Boolean, or the
        // casts throw.
        holder.imgLikeNews.setImageResource(likeState.second);
        newsItem.setLiked((boolean) likeState.first);
        if (newsItem.isLiked())
            newsItem.increaseLikes();
        else
            newsItem.decreaseLikes();
        // getLikesCount can return null, and that is checked before the unboxing comparison. A
        // null or zero count hides the label with INVISIBLE, which keeps its layout space.
        if (newsItem.getLikesCount() != null && newsItem.getLikesCount() > 0) {
            holder.lblLikesCountNews.setVisibility(View.VISIBLE);
            holder.lblLikesCountNews.setText(String.valueOf(newsItem.getLikesCount()));
        } else {
            holder.lblLikesCountNews.setVisibility(View.INVISIBLE);
        }

        Observable<Boolean> likeRequest = this.adapter.presenter.likeNews(this.newsItem);
        // Callbacks run on the Android main thread because they change the item and the adapter
        // and show a toast.
        likeRequest = likeRequest.observeOn(AndroidSchedulers.mainThread());
        // a false result or an error reverts the optimistic like state
        likeRequest.subscribe((Consumer<Boolean>) succeeded -> {
                    // A null reply counts as success and leaves the state as it was set.
                    if (succeeded != null && !succeeded) {
                        // The flip starts from the current isLiked, not from likeState.first. It
                        // then undoes the count change that matches the new value: false calls
                        // decreaseLikes and true calls increaseLikes.
                        newsItem.setLiked(!newsItem.isLiked());
                        String message;
                        if (!newsItem.isLiked()) {
                            newsItem.decreaseLikes();
                            message = adapter.getContext().getString(R.string.un_like);
                        } else {
                            newsItem.increaseLikes();
                            message = adapter.getContext().getString(R.string.like);
                        }
                        // Redraws the row at the position captured when the listener was built.
                        adapter.notifyItemChanged(position);
                        Toast.makeText(adapter.getContext(), message, Toast.LENGTH_SHORT).show();
                    }
                }
                , (Consumer<Throwable>) error -> {
                    // Same revert as the false-reply branch, run for any error.
                    newsItem.setLiked(!newsItem.isLiked());
                    String message;
                    if (!newsItem.isLiked()) {
                        newsItem.decreaseLikes();
                        message = this.adapter.getContext().getString(R.string.un_like);
                    } else {
                        newsItem.increaseLikes();
                        message = this.adapter.getContext().getString(R.string.like);
                    }
                    this.adapter.notifyItemChanged(position);
                    Toast.makeText(this.adapter.getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
                , () -> {
                });
    }
}
