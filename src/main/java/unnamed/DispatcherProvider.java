package unnamed;

import io.reactivex.Observable;

/**
 * What the comment lists ask of the comments presenter: a profile's comments page by page,
 * replying, editing, deleting and reacting to comments, and the stored settings (rating options).
 */
public interface DispatcherProvider<V extends PostDetailDispatcher> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** The comments on a user's profile; the same list for the same user. */
    PageLoader<ReadyComment> getUserComments(String userId);

    /** The comments on a company's page; the same list for the same company. */
    PageLoader<ReadyComment> getCompanyComments(String companyId);

    /** The comments on the profile page (a company's) with the id; the list getCompanyComments gives. */
    PageLoader<ReadyComment> forUser(String profileId);

    /** The profile owner answers a comment (parentId) on the profile. */
    Observable<Boolean> replyProfileComment(ReadyComment reply);

    Observable<Boolean> updateComment(ReadyComment comment);

    Observable<Boolean> deleteComment(String commentId);

    /** Likes the comment, or takes the like back when like is false. */
    Observable<Boolean> likeComment(ReadyComment comment, boolean like);

    /** Dislikes the comment, or takes the dislike back when dislike is false. */
    Observable<Boolean> dislikeComment(ReadyComment comment, boolean dislike);

    /** The stored session and settings. */
    DataManager2 getConfig();
}
