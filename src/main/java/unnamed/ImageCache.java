package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads images from http(s), file and content addresses into ImageViews, keeping decoded bitmaps in
 * a memory cache. Extra arguments of load/display may name a placeholder (a drawable resource id
 * or a Drawable) shown until the image arrives; other extras are options the caller keeps.
 */
public class ImageCache {

    public static volatile ImageCache instance;

    public final LruCache<String, Bitmap> memory;
    public final ExecutorService executor = Executors.newFixedThreadPool(3);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public OkHttpClient client = new OkHttpClient();
    public Context context;

    public ImageCache() {
        int maxKb = (int) Math.min(Runtime.getRuntime().maxMemory() / 1024 / 8, 32 * 1024);
        memory = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return Math.max(1, value.getByteCount() / 1024);
            }
        };
    }

    public static ImageCache getInstance() {
        if (instance == null) {
            synchronized (ImageCache.class) {
                if (instance == null) instance = new ImageCache();
            }
        }
        return instance;
    }

    public static ImageCache get() {
        return getInstance();
    }

    public static void init() {
        getInstance();
    }

    public static void init(Context context) {
        getInstance().context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Chained form used by list rows: ImageCache.with(context).load(url).into(imageView). */
    public static ImageCache with(Context context) {
        if (context != null && getInstance().context == null) init(context);
        return getInstance();
    }

    public PendingLoad load(String url) {
        return new PendingLoad(this, url);
    }

    /** An address waiting for the view it goes into. */
    public static final class PendingLoad {
        public final ImageCache cache;
        public final String url;

        public PendingLoad(ImageCache cache, String url) {
            this.cache = cache;
            this.url = url;
        }

        public void into(ImageView imageView) {
            cache.load(url, imageView);
        }
    }

    public void load(String url, ImageView imageView, Object... extras) {
        if (imageView == null) return;
        applyPlaceholder(imageView, extras);
        imageView.setTag(R_TAG, url);
        if (TextUtils.isEmpty(url)) return;
        RequestListener<Drawable> listener = listenerOf(extras);
        Bitmap cached = memory.get(url);
        if (cached != null) {
            deliver(url, imageView, cached, DataSource.MEMORY_CACHE, listener);
            return;
        }
        executor.execute(() -> {
            Bitmap bitmap = get(url);
            mainHandler.post(() -> {
                if (bitmap == null) {
                    if (listener != null) listener.onLoadFailed(new GlideException("cannot load " + url), url, null, true);
                    return;
                }
                // A recycled view may have been given another address meanwhile.
                if (url.equals(imageView.getTag(R_TAG))) deliver(url, imageView, bitmap, DataSource.REMOTE, listener);
            });
        });
    }

    /** Shows the bitmap, unless a listener among the extras takes the image and shows it itself. */
    public static void deliver(String url, ImageView imageView, Bitmap bitmap, DataSource source, RequestListener<Drawable> listener) {
        if (listener != null && listener.onResourceReady(new BitmapDrawable(imageView.getResources(), bitmap), url, null, source, true)) return;
        imageView.setImageBitmap(bitmap);
    }

    @SuppressWarnings("unchecked")
    public static RequestListener<Drawable> listenerOf(Object[] extras) {
        if (extras == null) return null;
        for (Object extra : extras) {
            if (extra instanceof RequestListener) return (RequestListener<Drawable>) extra;
        }
        return null;
    }

    public void display(String url, ImageView imageView, Object... extras) {
        load(url, imageView, extras);
    }

    public void displayImage(String url, ImageView imageView, Object... extras) {
        load(url, imageView, extras);
    }

    public void displayImageWithOptions(String url, ImageView imageView, Object... extras) {
        load(url, imageView, extras);
    }

    public void loadImage(String url, ImageView imageView, Object... extras) {
        load(url, imageView, extras);
    }

    /** The image at url, read synchronously (not on the main thread); null when it cannot be read. */
    public Bitmap get(String url) {
        if (TextUtils.isEmpty(url)) return null;
        Bitmap cached = memory.get(url);
        if (cached != null) return cached;
        Bitmap bitmap = null;
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                    }
                }
            } else if (url.startsWith("content://") && context != null) {
                try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(url))) {
                    bitmap = in == null ? null : BitmapFactory.decodeStream(in);
                }
            } else {
                String path = url.startsWith("file://") ? Uri.parse(url).getPath() : url;
                if (path != null && new File(path).exists()) bitmap = BitmapFactory.decodeFile(path);
            }
        } catch (Exception e) {
            Logger.logWarning("ImageCache", url + ": " + e.getMessage());
        }
        if (bitmap != null) memory.put(url, bitmap);
        return bitmap;
    }

    public void clear() {
        memory.evictAll();
    }

    public static void applyPlaceholder(ImageView imageView, Object[] extras) {
        if (extras == null) return;
        for (Object extra : extras) {
            if (extra instanceof Integer && (Integer) extra != 0) {
                imageView.setImageResource((Integer) extra);
            } else if (extra instanceof Drawable) {
                imageView.setImageDrawable((Drawable) extra);
            } else if (extra instanceof DisplayOptions && ((DisplayOptions) extra).getLoadingImage() != 0) {
                imageView.setImageResource(((DisplayOptions) extra).getLoadingImage());
            }
        }
    }

    /** View-tag key under which a view remembers the address it should show. */
    public static final int R_TAG = 0x7f7f0001;
}
