package androidx.core.graphics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import androidx.collection.LruCache;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

/**
 * Helper for creating and caching {@link Typeface} instances.
 */
public class TypefaceCompat2 {
    /**
     * Chosen once, by SDK level, when the class loads. On API 24 and 25, TypefaceCompatApi24Impl is used only when
     * TypefaceCompatApi24Impl.isUsable() is true; otherwise TypefaceCompatApi21Impl is used.
     */
    public static TypefaceCompatBaseImpl impl;
    public static final LruCache<String, Typeface> typefaceCache;

    static {
        if (Build.VERSION.SDK_INT >= 28) {
            impl = new TypefaceCompatApi28Impl();
        } else if (Build.VERSION.SDK_INT >= 26) {
            impl = new TypefaceCompatApi26Impl();
        } else if (Build.VERSION.SDK_INT >= 24 && TypefaceCompatApi24Impl.isUsable()) {
            impl = new TypefaceCompatApi24Impl();
        } else if (Build.VERSION.SDK_INT >= 21) {
            impl = new TypefaceCompatApi21Impl();
        } else {
            impl = new TypefaceCompatBaseImpl();
        }
        // Keys come from createResourceKey; the constructor is given 16.
        typefaceCache = new LruCache<String, Typeface>(16);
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
    public static Typeface createFromFontFamily(Context context, FontResourcesParserCompat.FamilyResourceEntry entry, Resources resources,
            int resourceId, int style, ResourcesCompat.FontCallback callback, Handler handler, boolean fromLayoutInflater) {
        Typeface typeface;
        if (entry instanceof FontResourcesParserCompat.ProviderResourceEntry) {
            FontResourcesParserCompat.ProviderResourceEntry providerEntry = (FontResourcesParserCompat.ProviderResourceEntry) entry;
            // When inflating a layout, the entry's getFetchStrategy() decides blocking and getTimeout() gives the timeout.
            // Otherwise it blocks only when there is no callback to take the result, and the
            // timeout is -1.
            boolean isBlocking = fromLayoutInflater ? providerEntry.getFetchStrategy() == 0 : callback == null;
            int timeout = fromLayoutInflater ? providerEntry.getTimeout() : -1;
            typeface = FontsContractCompat.getFontSync(context, providerEntry.getRequest(), callback, handler, isBlocking, timeout, style);
        } else {
            // Any entry that is not a ProviderResourceEntry must be a FontFamilyFilesResourceEntry, or this cast throws. Here the callback is
            // told the result directly; on the provider path FontsContractCompat.getFontSync receives the callback instead.
            typeface = impl.createFromFontFamilyFilesResourceEntry(context, (FontResourcesParserCompat.FontFamilyFilesResourceEntry) entry, resources, style);
            if (callback != null) {
                if (typeface != null) {
                    callback.callbackSuccessAsync(typeface, handler);
                } else {
                    callback.callbackFailAsync(-3, handler);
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
        FontResourcesParserCompat.FontFamilyFilesResourceEntry fontFamily = impl.getFontFamily(systemTypeface);
        if (fontFamily == null) {
            return null;
        }
        return impl.createFromFontFamilyFilesResourceEntry(context, fontFamily, context.getResources(), style);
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
                impl.createFromResourcesFontFile(context, resources, resourceId, path, style);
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
            CancellationSignal cancellationSignal, FontsContractCompat.FontInfo[] files, int style) {
        return impl.createFromFontInfo(context, cancellationSignal, files, style);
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
