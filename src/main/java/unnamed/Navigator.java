package unnamed;

import io.reactivex.Observable;

/**
 * Follows the profile behind a follow suggestion; emits whether the server accepted the follow.
 */
public interface Navigator {

    Observable<Boolean> follow(FollowSuggestion suggestion);
}
