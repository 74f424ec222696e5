package unnamed;

import io.reactivex.Observable;

/**
 * Accepting or rejecting a received connection request (AdConnectionRequest).
 */
public interface ConnectionRequestPresenter {

    /** Accepts the request of the user with this id; emits whether the server took it. */
    Observable<Boolean> acceptRequest(String senderId);

    /** Rejects the request of the user with this id; emits whether the server took it. */
    Observable<Boolean> rejectRequest(String senderId);
}
