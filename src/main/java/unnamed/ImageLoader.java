package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

/**
 * Singleton for image loading and displaying at {@link ImageView ImageViews}
 * <br />
 * <b>NOTE:</b> a configuration must be set before any display method is called.
 */
public class ImageLoader {

    /**
     * volatile is required for the double-checked locking below, so no thread sees a partly built
     * instance.
     */
    public volatile static ImageLoader instance;

    /**
     * Returns singleton class instance
     */
    public static ImageLoader getInstance() {
        // The outer check avoids locking once the instance exists. The inner check stops two
        // threads that both passed the first check from each creating one.
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Must be set before any display call; checkInitialized throws IllegalStateException
     * otherwise.
     */
    public ServiceLocator configuration;
    public EventHandler engine;

    public ModelMarker displayer = new SimpleDisplayer();


    /**
     * @param uri        Image URI
     * @param imageAware {@linkplain DisplaySize Image aware view} which should display image
     */
    public void displayImage2(String uri, DisplaySize imageAware, DisplayOptions options, ModelMarker listener, LoadListener loadListener) {
        displayImageWithExtras(uri, imageAware, options, null, listener, loadListener);
    }

    public void displayImageWithExtras(String uri, DisplaySize imageAware, DisplayOptions options, MeasureStub deprecatedImageSize, ModelMarker listener, LoadListener loadListener) {
        // The initialization check runs first, then a null view throws IllegalArgumentException,
        // before any option defaults apply.
        checkInitialized();
        if (imageAware == null) {
            throw new IllegalArgumentException("Wrong arguments were passed to displayImage() method (ImageView reference must not be null)");
        }

        // Null options fall back to the configuration's provider.
        if (options == null)
            options = configuration.provider;

        if (TextUtils.isEmpty(uri)) {
            engine.handle(imageAware);
            throw null;
        }


        if (deprecatedImageSize == null) {
            configuration.resolve();
            throw null;
        }

        // The memory cache key is built from both the uri and the size.
        String memoryCacheKey = KeyGenerator.generateKey(uri, deprecatedImageSize);
        engine.handleWithMessage(imageAware, memoryCacheKey);
        throw null;
    }


    public void displayImageIntoView(String imageUri, ImageView imageView) {
        displayImage2(imageUri, new ImageViewAware(imageView), null, null, null);
    }


    public final void checkInitialized() {
        if (configuration == null) {
            throw new IllegalStateException("ImageLoader must be init with configuration before using");
        }
    }

}
