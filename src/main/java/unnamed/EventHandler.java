/*
 * Two handlers for an image-loading target, one also taking a message; each body throws a
 * NullPointerException as soon as it runs.
 */
package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public class EventHandler {

    public void handle(final ImageAware displaySize) {
        throw null;
    }
    public void handleWithMessage(final ImageAware displaySize, final String message) {
        throw null;
    }
}
