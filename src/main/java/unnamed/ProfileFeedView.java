/*
 * Combines ProfileViewContract and BaseInteractor, adding feed, invitation and suggestion lists,
 * Observable-returning follow confirmation and username checks, and a refresh call.
 */
package unnamed;

import io.reactivex.Observable;

public interface ProfileFeedView<V extends ConnectionsView> extends ProfileViewContract<V>, BaseInteractor {

    LazyList<FollowRequest> getFeed();

    PageLoader<ConnectionSuggestion> getInvitations();

    ConnectionRequestList<ConnectionRequest> getSuggestions();

    Observable<Boolean> confirmFollow(FollowRequestBody followRequestBody);

    Observable<Boolean> checkUsername(String username);

    void refreshContent();
}
