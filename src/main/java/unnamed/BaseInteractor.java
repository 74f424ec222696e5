package unnamed;

import io.reactivex.Observable;

/**
 * Answers to connection requests and sending one.
 */
public interface BaseInteractor {

    /** Accepts the connection request of the user with this id. */
    Observable<Boolean> confirmConnection2(String userId);

    /** Rejects the connection request of the user with this id. */
    Observable<Boolean> rejectConnection2(String userId);

    /** Asks the user with this id to connect. */
    Observable<Boolean> sendConnectionRequest(String userId);
}
