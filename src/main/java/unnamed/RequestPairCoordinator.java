/*
 * Coordinates two Glide requests as one. The first request is primary for setting the image, for
 * completion and for reporting success, while the complete and failed checks consult both
 * requests. Each permission check also goes through the optional parent coordinator. setRequests
 * must run before begin, clear, recycle or any status query, because those methods dereference
 * both requests without null checks.
 */
package unnamed;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

/**
 * A RequestCoordinator that connects two Requests.
 */
public class RequestPairCoordinator implements RequestCoordinator, Request {
    public Request firstRequest;
    public Request secondRequest;
    public final RequestCoordinator parent;
    /**
     * Set by begin and reset by clear.
     */
    public boolean isStarted;

    public RequestPairCoordinator() {
        this(null);
    }

    public RequestPairCoordinator(RequestCoordinator parent) {
        this.parent = parent;
    }

    public void setRequests(Request first, Request second) {
        this.firstRequest = first;
        this.secondRequest = second;
    }

    @Override
    public boolean isEquivalentTo(Request other) {
        // Each slot is compared pairwise with its counterpart; two coordinators with both slots
        // null are equivalent, and any other Request type is not.
        if (other instanceof RequestPairCoordinator) {
            RequestPairCoordinator otherCoordinator = (RequestPairCoordinator) other;
            return ((firstRequest == null)
                    ? otherCoordinator.firstRequest == null
                    : firstRequest.isEquivalentTo(otherCoordinator.firstRequest)
            ) && ((secondRequest == null)
                    ? otherCoordinator.secondRequest == null
                    : secondRequest.isEquivalentTo(otherCoordinator.secondRequest)
            );
        } else {
            return false;
        }
    }

    @Override
    public boolean canSetImage(Request request) {
        // Only the first request may set an image, and only while neither this pair nor the parent
        // reports a resource as already set.
        return parentCanSetImage() && request.equals(firstRequest) && !isAnyResourceSet();
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        // The first request may always report status changes, subject to the parent; any other
        // request may do so only until the first request completes.
        return parentCanNotifyStatusChanged()
                && (request.equals(firstRequest) || !firstRequest.isComplete());
    }

    public final boolean parentCanNotifyStatusChanged() {
        return parent == null || parent.canNotifyStatusChanged(this);
    }

    @Override
    public boolean canNotifyCompleted(Request request) {
        return parentCanNotifyCompleted() && request.equals(firstRequest);
    }

    @Override
    public void onRequestSucceeded(Request request) {
        // Only the first request's success reaches the parent; success of any other request is
        // ignored.
        if (!request.equals(firstRequest)) {
            return;
        }
        if (parent != null) {
            parent.onRequestSucceeded(this);
        }
    }

    @Override
    public void onRequestFailed(Request request) {
        // Failure of the second request is ignored. Any other failure goes to the parent and then
        // clears the second request, unless the second has already failed.
        if (request.equals(secondRequest)) {
            return;
        }
        if (parent != null) {
            parent.onRequestFailed(this);
        }
        if (!secondRequest.isFailed()) {
            secondRequest.clear();
        }
    }

    public final boolean parentCanNotifyCompleted() {
        return parent == null || parent.canNotifyCompleted(this);
    }

    public final boolean parentCanSetImage() {
        return parent == null || parent.canSetImage(this);
    }

    public final boolean parentIsAnyResourceSet() {
        // Without a parent nothing is inherited, so this returns false.
        return parent != null && parent.isAnyResourceSet();
    }

    @Override
    public boolean isAnyResourceSet() {
        // A resource counts as set once the first request has set one.
        return parentIsAnyResourceSet() || isResourceSet();
    }

    @Override
    public void begin() {
        isStarted = true;

        // Start the second request only while the first has not failed and the second is idle.
        if (!firstRequest.isFailed() && !secondRequest.isRunning()) {
            secondRequest.begin();
        }
        // Start the first request unless it is already running.
        if (isStarted && !firstRequest.isRunning()) {
            firstRequest.begin();
        }
    }

    @Override
    public boolean isRunning() {
        return firstRequest.isRunning();
    }

    @Override
    public boolean isComplete() {
        // The pair counts as complete as soon as either request completes.
        return firstRequest.isComplete() || secondRequest.isComplete();
    }

    @Override
    public boolean isCancelled() {
        return firstRequest.isCancelled();
    }

    @Override
    public boolean isResourceSet() {
        return firstRequest.isResourceSet();
    }

    @Override
    public void clear() {
        // The second request is cleared before the first.
        isStarted = false;
        secondRequest.clear();
        firstRequest.clear();
    }

    @Override
    public void recycle() {
        firstRequest.recycle();
        secondRequest.recycle();
    }

    @Override
    public boolean isFailed() {
        // A failure of either request counts as a failure of the pair.
        return firstRequest.isFailed() || secondRequest.isFailed();
    }
}
