package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

/**
 * Helper for creating and caching {@link Typeface} instances.
 */
public class TypefaceCompat {
    /**
     * Chosen once, by SDK level, when the class loads. On API 24 and 25, b6 is used only when
     * b6.a() is true; otherwise a6 is used.
     */
    public static e6 impl;
    public static final r3<String, Typeface> typefaceCache;

    static {
        if (Build.VERSION.SDK_INT >= 28) {
            impl = new d6();
        } else if (Build.VERSION.SDK_INT >= 26) {
            impl = new c6();
        } else if (Build.VERSION.SDK_INT >= 24 && b6.a()) {
            impl = new b6();
        } else if (Build.VERSION.SDK_INT >= 21) {
            impl = new a6();
        } else {
            impl = new e6();
        }
        // Keys come from createResourceKey; the constructor is given 16.
        typefaceCache = new r3<String, Typeface>(16);
    }

    public static String createResourceKey(Resources resources, int resourceId, int style) {
        // For example, package "com.example", id 2131230720 and style 1 give
        // "com.example-2131230720-1". Style is part of the key, so each style of one font is
        // cached separately.
        return resources.getResourcePackageName(resourceId) + "-" + resourceId + "-" + style;
    }

    /**
     * Returns the cached Typeface for the resource id and style, or null if there is none.
     */
    public static Typeface getCachedTypeface(Resources resources, int resourceId, int style) {
        return typefaceCache.get(createResourceKey(resources, resourceId, style));
    }

    /**
     * Creates a Typeface from a font family entry and caches it on success.
     * The callback, if given, is told the result; -3 is reported on failure.
     */
    public static Typeface createFromFontFamily(Context context, s5.a entry, Resources resources,
            int resourceId, int style, v5.a callback, Handler handler, boolean fromLayoutInflater) {
        Typeface typeface;
        if (entry instanceof s5.d) {
            s5.d providerEntry = (s5.d) entry;
            // When inflating a layout, the entry's a() decides blocking and c() gives the timeout.
            // Otherwise it blocks only when there is no callback to take the result, and the
            // timeout is -1.
            boolean isBlocking = fromLayoutInflater ? providerEntry.a() == 0 : callback == null;
            int timeout = fromLayoutInflater ? providerEntry.c() : -1;
            typeface = u6.a(context, providerEntry.b(), callback, handler, isBlocking, timeout, style);
        } else {
            // Any entry that is not s5.d must be s5.b, or this cast throws. Here the callback is
            // told the result directly; on the provider path u6.a receives the callback instead.
            typeface = impl.a(context, (s5.b) entry, resources, style);
            if (callback != null) {
                if (typeface != null) {
                    callback.a(typeface, handler);
                } else {
                    callback.a(-3, handler);
                }
            }
        }
        // Only successes are cached, so a failed load is tried again on the next call.
        if (typeface != null) {
            typefaceCache.put(createResourceKey(resources, resourceId, style), typeface);
        }
        return typeface;
    }

    /**
     * Creates a Typeface based on given system typeface.
     *
     * @return Typeface, or null if no font family is found for it
     */
    public static Typeface createFromSystemTypeface(Context context, Typeface systemTypeface,
            int style) {
        // Null when no font family matches the system typeface.
        s5.b fontFamily = impl.a(systemTypeface);
        if (fontFamily == null) {
            return null;
        }
        return impl.a(context, fontFamily, context.getResources(), style);
    }

    /**
     * Create Typeface from a font file in the resources and cache it on success.
     *
     * @param context The context
     * @param resources The resources
     * @param resourceId The resource id of the font file
     * @param path The path of the font file
     * @param style The desired Typeface style
     * @return the Typeface object
     */
    public static Typeface createFromResourcesFontFile(
            Context context, Resources resources, int resourceId, String path, int style) {
        Typeface typeface =
                impl.a(context, resources, resourceId, path, style);
        if (typeface != null) {
            String key = createResourceKey(resources, resourceId, style);
            typefaceCache.put(key, typeface);
        }
        return typeface;
    }

    /**
     * Create Typeface from font files.
     *
     * @param context The context
     * @param cancellationSignal A signal to cancel the operation.
     * @param files The fonts to load.
     * @param style The desired Typeface style.
     * @return the Typeface object
     */
    public static Typeface createFromFontFamilyFiles(Context context,
            CancellationSignal cancellationSignal, u6.f[] files, int style) {
        return impl.a(context, cancellationSignal, files, style);
    }

    /**
     * Create Typeface with given style. Below API 21 a matching font family is tried first.
     *
     * @param context The context
     * @param base The base Typeface
     * @param style The desired Typeface style
     * @return A Typeface object for given style
     */
    public static Typeface create(Context context, Typeface base, int style) {
        // Checked before the SDK branch, so a null context is rejected on every API level.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        // Below API 21 a matching font family is tried first, with the platform Typeface.create as
        // fallback.
        if (Build.VERSION.SDK_INT < 21) {
            Typeface typeface = createFromSystemTypeface(context, base, style);
            if (typeface != null) {
                return typeface;
            }
        }
        return Typeface.create(base, style);
    }
}
