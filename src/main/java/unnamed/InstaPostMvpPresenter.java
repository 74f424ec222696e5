package unnamed;

import java.util.List;

import io.reactivex.Observable;

/**
 * Sends the posts collected from an Instagram page to the user's portfolio or as the user's posts.
 */
public interface InstaPostMvpPresenter<V extends InstaPostView> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** Emits how many posts were stored. */
    Observable<Integer> submitPosts(List<FeedContent> posts, PostVisibility visibility, ImportType importType);
}
