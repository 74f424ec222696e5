/*
 * Holds one process-wide loader that turns a display request for a view into engine calls, and
 * needs a configuration set first. displayImageIntoView wraps a plain ImageView and goes through
 * displayImage2 into displayImageWithExtras. That method checks its arguments, fills in default
 * options, and, for a non-empty URI with a target size, builds a memory-cache key from the URI and
 * size and passes it with the view to the engine. The configuration and engine fields are assigned
 * from outside, and checkInitialized guards only the configuration.
 */
package com.nostra13.universalimageloader.core;

import android.text.TextUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

/**
 * Singleton for image loading and displaying at {@link ImageView ImageViews}
 * <br />
 * <b>NOTE:</b> a configuration must be set before any display method is called.
 */
public class ImageLoader2 {

    /**
     * The field is volatile so that a thread reading it outside the lock sees a fully constructed
     * object.
     */
    public volatile static ImageLoader2 instance;

    /**
     * Returns singleton class instance
     */
    public static ImageLoader2 getInstance() {
        // Double-checked locking: the first check skips the lock once the instance exists, and the
        // second check stops two threads that both passed the first check from each creating an
        // instance.
        if (instance == null) {
            synchronized (ImageLoader2.class) {
                if (instance == null) {
                    instance = new ImageLoader2();
                }
            }
        }
        return instance;
    }

    public ImageLoaderConfiguration configuration;
    public ImageLoaderEngine engine;

    public ImageLoadingListener displayer = new SimpleImageLoadingListener();


    /**
     * @param uri        Image URI
     * @param imageAware {@linkplain ImageAware Image aware view} which should display image
     */
    public void displayImage2(String uri, ImageAware imageAware, DisplayImageOptions options, ImageLoadingListener listener, ImageLoadingProgressListener loadListener) {
        // Passes no explicit size, so displayImageWithExtras receives null for
        // deprecatedImageSize.
        displayImageWithExtras(uri, imageAware, options, null, listener, loadListener);
    }

    public void displayImageWithExtras(String uri, ImageAware imageAware, DisplayImageOptions options, ImageSize deprecatedImageSize, ImageLoadingListener listener, ImageLoadingProgressListener loadListener) {
        // An IllegalStateException is thrown before anything else if no configuration was
        // assigned.
        checkInitialized();
        if (imageAware == null) {
            throw new IllegalArgumentException("Wrong arguments were passed to displayImage() method (ImageView reference must not be null)");
        }

        // If options is null, the configuration's defaults are used, so callers may pass null
        // here.
        if (options == null)
            options = configuration.defaultDisplayImageOptions;

        if (TextUtils.isEmpty(uri)) {
            // For an empty or null URI, any pending display task for this view is cancelled first.
            engine.cancelDisplayTaskFor(imageAware);
            throw null;
        }


        if (deprecatedImageSize == null) {
            configuration.getMaxImageSize();
            throw null;
        }

        // The key depends on both the URI and the size, so one URI shown at two sizes gives two
        // different keys.
        String memoryCacheKey = MemoryCacheUtils.generateKey(uri, deprecatedImageSize);
        engine.prepareDisplayTaskFor(imageAware, memoryCacheKey);
        throw null;
    }


    /**
     * No options, loading listener or progress listener are given, so the configuration's default
     * options apply.
     */
    public void displayImageIntoView(String imageUri, ImageView imageView) {
        displayImage2(imageUri, new ImageViewAware(imageView), null, null, null);
    }


    /**
     * Only the configuration is checked here; engine is not.
     */
    public final void checkInitialized() {
        if (configuration == null) {
            throw new IllegalStateException("ImageLoader must be init with configuration before using");
        }
    }

}
