/*
 * Helpers for fonts and text styling on Android views, plus a few view utilities. Font paths come
 * from the fontPath attribute and are applied with CalligraphyUtils; getFontPath looks for that
 * attribute in three places in turn. A ready Typeface can instead be pushed onto one TextView or
 * onto a whole view tree through TypefaceApplier. applyTypeface also rewrites text and hint when
 * TextTransformer.mode is non-zero. The remaining methods capture a view as a bitmap, check the
 * translucent status bar flag and read the theme's primary color.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.briravik.android.internal.HeapInternal;
import com.nh.libraryhome.R;

import io.github.inflationx.calligraphy3.CalligraphyUtils;

public class TypefaceUtils {
    public static final int fontPathAttr = R.attr.fontPath;
    /**
     * Single-element arrays, so every styled-attribute lookup below reads its value at index 0.
     */
    public static final int[] fontPathAttrs = new int[]{fontPathAttr};
    public static final int[] textAppearanceAttrs = new int[]{android.R.attr.textAppearance};

    public static void applyTypeface(TextView textView, Typeface typeface) {
        // Any mode other than 0 rewrites the current text, and the hint if it is non-empty,
        // through TextTransformer.transform before the typeface is set.
        if (TextTransformer.mode != 0) {
            HeapInternal.suppress_android_widget_TextView_setText(textView, TextTransformer.transform(textView.getText().toString()));
            if (!TextUtils.isEmpty(textView.getHint())) {
                textView.setHint(TextTransformer.transform(textView.getHint().toString()));
            }
        }
        textView.setTypeface(typeface);
        // The new flags are OR'd onto the existing ones, so earlier paint flags such as underline
        // survive while subpixel positioning, kerning and anti-aliasing are switched on.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG | Paint.DEV_KERN_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Looks up attrs[0] inside the view's textAppearance style. Only index 0 is read, and any
     * failure while reading yields null.
     */
    public static String getStyleFontPath(Context context, AttributeSet attributeSet, int[] attrs) {
        if (attrs == null || attributeSet == null) {
            return null;
        }
        int textAppearanceId = -1;
        // Step one: the view's textAppearance resource id, or -1 if it has none.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, textAppearanceAttrs);
        if (typedArray != null) {
            try {
                textAppearanceId = typedArray.getResourceId(0, -1);
            } catch (Exception e) {
                return null;
            } finally {
                // Recycled in finally, so the array is released even on the early return in catch.
                typedArray.recycle();
            }
        }
        TypedArray appearanceAttributes = context.obtainStyledAttributes(textAppearanceId, attrs);
        if (appearanceAttributes != null) {
            try {
                // Step two: attrs[0] as set inside that appearance style.
                return appearanceAttributes.getString(0);
            } catch (Exception e) {
                return null;
            } finally {
                appearanceAttributes.recycle();
            }
        }
        return null;
    }

    /**
     * Reads the attribute named after attrs[0]'s resource entry straight from the XML, with no
     * style or theme resolution.
     */
    public static String getStringAttribute(Context context, AttributeSet attributeSet, int[] attrs) {
        if (attrs == null || attributeSet == null) {
            return null;
        }
        String attributeValue;
        String resourceEntryName;
        try {
            // The attribute's entry name, such as fontPath for R.attr.fontPath, is the XML
            // attribute name looked up below; an unknown id gives null.
            resourceEntryName = context.getResources().getResourceEntryName(attrs[0]);
        } catch (Resources.NotFoundException e) {
            return null;
        }
        int attributeResourceValue = attributeSet.getAttributeResourceValue(null, resourceEntryName, -1);
        // A positive resource id means the XML used a reference such as @string/..., so the string
        // is resolved. Otherwise the literal value is returned, or null if the attribute is
        // absent.
        if (attributeResourceValue > 0) {
            attributeValue = context.getString(attributeResourceValue);
        } else {
            attributeValue = attributeSet.getAttributeValue(null, resourceEntryName);
        }
        return attributeValue;
    }

    public static void applyTypefaceToTree(ViewGroup viewGroup, Typeface typeface) {
        new TypefaceApplier(typeface).applyToView(viewGroup);
    }

    /**
     * Call only after layout, because bitmap throws for a zero width or height.
     */
    public static Bitmap captureViewBitmap(View view) {
        // ARGB_8888 takes four bytes per pixel, so a 200x100 view needs 80,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = view.getBackground();
        if (background != null) {
            // The background is painted first, and the view draws over it.
            background.draw(canvas);
        } else {
            // Opaque white is used as the backdrop when the view has no background.
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    @TargetApi(19)
    public static boolean isTranslucentStatusBar(Activity activity) {
        boolean translucent = false;
        if (activity == null) {
            return false;
        }
        // All bits of FLAG_TRANSLUCENT_STATUS must be set in the window flags. Below API 19 the
        // result is always false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) {
            translucent = true;
        }
        return translucent;
    }

    public static void applyTextAppearance(Context context, TextView textView, int styleId) {
        if (textView != null && styleId != 0) {
            // The style's own text attributes apply first; its fontPath, if any, then overrides
            // the typeface.
            textView.setTextAppearance(context, styleId);
            TypedArray typedArray = context.obtainStyledAttributes(styleId, fontPathAttrs);
            if (typedArray != null) {
                try {
                    String fontPath = typedArray.getString(0);
                    // An empty or missing fontPath leaves whatever typeface the appearance set,
                    // and errors while applying are ignored.
                    if (!TextUtils.isEmpty(fontPath)) {
                        CalligraphyUtils.applyFontToTextView(context, textView, fontPath);
                    }
                } catch (Exception e) {
                } finally {
                    typedArray.recycle();
                }
            }
        }
    }

    public static void applyFontFromAttributes(Context context, TextView textView, AttributeSet attributeSet) {
        if (textView != null && attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, fontPathAttrs);
            if (typedArray != null) {
                try {
                    // The path comes from getFontPath's lookup chain, and any exception while
                    // applying it is swallowed.
                    String fontPath = getFontPath(context, attributeSet);
                    if (!TextUtils.isEmpty(fontPath)) {
                        CalligraphyUtils.applyFontToTextView(context, textView, fontPath);
                    }
                } catch (Exception e) {
                } finally {
                    typedArray.recycle();
                }
            }
        }
    }

    public static String getFontPath(Context context, AttributeSet attributeSet) {
        // The first non-empty value wins: the raw XML attribute, then the styled value (which also
        // sees styles and the theme), then the textAppearance style. A view with no fontPath in
        // its tag but a textAppearance that names one gets that path from the third step.
        String fontPath = getStringAttribute(context, attributeSet, fontPathAttrs);
        if (TextUtils.isEmpty(fontPath)) {
            fontPath = getStringFromAttributes(context, attributeSet, fontPathAttrs);
        }
        if (TextUtils.isEmpty(fontPath)) {
            return getStyleFontPath(context, attributeSet, fontPathAttrs);
        }
        return fontPath;
    }

    public static String getStringFromAttributes(Context context, AttributeSet attributeSet, int[] attrs) {
        if (attrs == null || attributeSet == null) {
            return null;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, attrs);
        if (typedArray != null) {
            try {
                String value = typedArray.getString(0);
                // An empty string is treated like a missing value and gives null.
                if (!TextUtils.isEmpty(value)) {
                    return value;
                }
            } catch (Exception e) {
                return null;
            } finally {
                typedArray.recycle();
            }
        }
        return null;
    }

    public static int getThemePrimaryColor(Context context) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so a reference to a color resource is followed and data holds the
        // final color value.
        context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        return typedValue.data;
    }

    public static class TypefaceApplier {
        public Typeface typeface;

        public TypefaceApplier(Typeface typeface) {
            this.typeface = typeface;
        }

        public void applyToView(View view) {
            // The walk is depth-first: every descendant is visited, and only views that are not
            // ViewGroups reach the TextView cast.
            int i = 0;
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                while (i < viewGroup.getChildCount()) {
                    applyToView(viewGroup.getChildAt(i));
                    i++;
                }
                return;
            }
            try {
                // A view that is not a TextView throws ClassCastException here, which is caught
                // and ignored, so it is skipped; a null child casts to null and is also skipped.
                TextView textView = (TextView) view;
                if (textView != null) {
                    TypefaceUtils.applyTypeface(textView, this.typeface);
                }
            } catch (Exception e) {
            }
        }
    }
}
