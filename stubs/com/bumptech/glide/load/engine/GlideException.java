// Stand-in for Glide's com.bumptech.glide.load.engine.GlideException (Glide is not served):
// the failure handed to a RequestListener when an image cannot be loaded.
package com.bumptech.glide.load.engine;

public class GlideException extends Exception {
    public GlideException(String message) {
        super(message);
    }

    public GlideException(String message, Throwable cause) {
        super(message, cause);
    }
}
