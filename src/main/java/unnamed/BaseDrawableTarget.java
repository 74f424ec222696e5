/*
 * Abstract Glide Target that stores the request it is handed and treats every load and lifecycle
 * callback it defines as a no-op. Subclasses override only the callbacks they need and supply
 * whichever Target methods this class does not implement.
 */
package unnamed;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;

@Deprecated
public abstract class BaseDrawableTarget<Z> implements Target<Z> {
    public Request request;

    @Override
    public void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public Request getRequest() {
        return this.request;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
