package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briravik.android.internal.HeapInternal;
import com.nh.libraryhome.R;

import io.github.inflationx.calligraphy3.CalligraphyUtils;

public class TypefaceUtils {
    public static final int fontPathAttr = R.attr.fontPath;
    public static final int[] fontPathAttrs = new int[]{fontPathAttr};
    public static final int[] textAppearanceAttrs = new int[]{android.R.attr.textAppearance};

    /**
     * Text and hint are rewritten through TextTransformer only when its mode is nonzero, before
     * the typeface is set.
     */
    public static void applyTypeface(TextView textView, Typeface typeface) {
        if (TextTransformer.mode != 0) {
            HeapInternal.suppress_android_widget_TextView_setText(textView, TextTransformer.transform(textView.getText().toString()));
            // The hint is transformed only when present, since getHint() may be null and toString
            // would then throw.
            if (!TextUtils.isEmpty(textView.getHint())) {
                textView.setHint(TextTransformer.transform(textView.getHint().toString()));
            }
        }
        textView.setTypeface(typeface);
        // ORs in Paint.SUBPIXEL_TEXT_FLAG (128), DEV_KERN_TEXT_FLAG (256) and ANTI_ALIAS_FLAG (1),
        // keeping flags already set.
        textView.setPaintFlags(textView.getPaintFlags() | 128 | 256 | 1);
    }

    /**
     * Looks up iArr[0] inside the view's textAppearance style. Only index 0 is read, and any
     * failure while reading yields null.
     */
    public static String getStyleFontPath(Context context, AttributeSet attributeSet, int[] iArr) {
        if (iArr == null || attributeSet == null) {
            return null;
        }
        int textAppearanceId = -1;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, textAppearanceAttrs);
        if (obtainStyledAttributes != null) {
            try {
                // -1 stays when the view sets no textAppearance.
                textAppearanceId = obtainStyledAttributes.getResourceId(0, -1);
            } catch (Exception e) {
                return null;
            } finally {
                // Runs on the early return from the catch too, so the array is recycled either
                // way.
                obtainStyledAttributes.recycle();
            }
        }
        TypedArray appearanceAttributes = context.obtainStyledAttributes(textAppearanceId, iArr);
        if (appearanceAttributes != null) {
            try {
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
     * Reads the attribute named after iArr[0]'s resource entry straight from the XML, with no
     * style or theme resolution.
     */
    public static String getStringAttribute(Context context, AttributeSet attributeSet, int[] iArr) {
        if (iArr == null || attributeSet == null) {
            return null;
        }
        String attributeValue;
        String resourceEntryName;
        try {
            resourceEntryName = context.getResources().getResourceEntryName(iArr[0]);
        } catch (Resources.NotFoundException e) {
            return null;
        }
        int attributeResourceValue = attributeSet.getAttributeResourceValue(null, resourceEntryName, -1);
        // A resource reference is resolved to its string; otherwise the literal value is returned,
        // or null when the attribute is absent.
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
     * Call only after layout, because createBitmap throws for a zero width or height.
     */
    public static Bitmap captureViewBitmap(View view) {
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Drawable background = view.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            // -1 is opaque white, used as the backdrop when the view has no background.
            canvas.drawColor(-1);
        }
        view.draw(canvas);
        return createBitmap;
    }

    @TargetApi(19)
    public static boolean isTranslucentStatusBar(Activity activity) {
        boolean z = false;
        if (activity == null) {
            return false;
        }
        // All bits of 67108864 (0x04000000) must be set in the window flags. Below API 19 the
        // result is always false.
        if (Build.VERSION.SDK_INT >= 19 && (activity.getWindow().getAttributes().flags & 67108864) == 67108864) {
            z = true;
        }
        return z;
    }

    /**
     * Applies the style first and then its fontPath, so the font overrides the style's typeface. A
     * null view or a zero id does nothing, and failures are swallowed.
     */
    public static void applyTextAppearance(Context context, TextView textView, int i) {
        if (textView != null && i != 0) {
            textView.setTextAppearance(context, i);
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, fontPathAttrs);
            if (obtainStyledAttributes != null) {
                try {
                    String string = obtainStyledAttributes.getString(0);
                    if (!TextUtils.isEmpty(string)) {
                        CalligraphyUtils.applyFontToTextView(context, textView, string);
                    }
                } catch (Exception e) {
                } finally {
                    obtainStyledAttributes.recycle();
                }
            }
        }
    }

    /**
     * The font is found through getFontPath. An empty result leaves the current typeface, and
     * exceptions are swallowed.
     */
    public static void applyFontFromAttributes(Context context, TextView textView, AttributeSet attributeSet) {
        if (textView != null && attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, fontPathAttrs);
            if (obtainStyledAttributes != null) {
                try {
                    String fontPath = getFontPath(context, attributeSet);
                    if (!TextUtils.isEmpty(fontPath)) {
                        CalligraphyUtils.applyFontToTextView(context, textView, fontPath);
                    }
                } catch (Exception e) {
                } finally {
                    obtainStyledAttributes.recycle();
                }
            }
        }
    }

    /**
     * The first non-empty source wins: raw XML attribute, then styled attribute, then the
     * textAppearance style. May return null.
     */
    public static String getFontPath(Context context, AttributeSet attributeSet) {
        String stringAttribute = getStringAttribute(context, attributeSet, fontPathAttrs);
        if (TextUtils.isEmpty(stringAttribute)) {
            stringAttribute = getStringFromAttributes(context, attributeSet, fontPathAttrs);
        }
        if (TextUtils.isEmpty(stringAttribute)) {
            return getStyleFontPath(context, attributeSet, fontPathAttrs);
        }
        return stringAttribute;
    }

    public static String getStringFromAttributes(Context context, AttributeSet attributeSet, int[] iArr) {
        if (iArr == null || attributeSet == null) {
            return null;
        }
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, iArr);
        if (obtainStyledAttributes != null) {
            try {
                String string = obtainStyledAttributes.getString(0);
                if (!TextUtils.isEmpty(string)) {
                    return string;
                }
            } catch (Exception e) {
                return null;
            } finally {
                obtainStyledAttributes.recycle();
            }
        }
        return null;
    }

    /**
     * If the theme lacks colorPrimary, data keeps its default and 0 is returned.
     */
    public static int getThemePrimaryColor(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        return typedValue.data;
    }

    public static class TypefaceApplier {
        public Typeface typeface;

        public TypefaceApplier(Typeface typeface) {
            this.typeface = typeface;
        }

        /**
         * Recurses depth-first through groups. A group's own typeface is never set.
         */
        public void applyToView(View view) {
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
                // Leaves that are not TextViews throw ClassCastException here, which the catch
                // ignores.
                TextView textView = (TextView) view;
                if (textView != null) {
                    TypefaceUtils.applyTypeface(textView, this.typeface);
                }
            } catch (Exception e) {
            }
        }
    }
}
