package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.widget.CompoundButton;

import java.lang.reflect.Field;

/**
 * Helper for accessing features in {@link CompoundButton}.
 */
public final class CompoundButtonCompat {

    /**
     * Sets the tint which is applied to its button drawable.
     *
     * @param button The button drawable tinted depending on the state of the View
     * @param tint   the tint to apply, may be {@code null} to clear tint
     */
    public static void setButtonTintList(CompoundButton button,
            ColorStateList tint) {
        // The platform method exists from Lollipop. Before that, only buttons implementing
        // TintableCheckable are tinted; others are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.setButtonTintList(tint);
        } else if (button instanceof TintableCheckable) {
            ((TintableCheckable) button).setSupportButtonTintList(tint);
        }
    }

    /**
     * Specifies a tint mode for the button's drawable.
     *
     * @param button The button drawable tinted depending on the state of the View
     * @param tintMode the tint mode, may be {@code null} to clear tint.
     */
    public static void setButtonTintMode(CompoundButton button,
            PorterDuff.Mode tintMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.setButtonTintMode(tintMode);
        } else if (button instanceof TintableCheckable) {
            ((TintableCheckable) button).setSupportButtonTintMode(tintMode);
        }
    }

    /**
     * Static cache for the reflective lookup. The flag is set even when the lookup fails, so a
     * missing field is not searched for again.
     */
    public static boolean fieldLookedUp;
    public static Field buttonDrawableField;

    /**
     * Gets the drawable used as the button image in a {@link CompoundButton}.
     *
     * @param button the compound button
     */
    public static Drawable getButtonDrawable(CompoundButton button) {

        // Below M there is no public getter, so the private mButtonDrawable field is read by
        // reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return button.getButtonDrawable();
        } else if (!fieldLookedUp) {
            try {
                buttonDrawableField = CompoundButton.class.getDeclaredField("mButtonDrawable");
                buttonDrawableField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                // Failed to retrieve mButtonDrawable field
                Log.i("CompoundButtonCompat", "Failed to retrieve mButtonDrawable field", e);
            }
            fieldLookedUp = true;
        }

        if (buttonDrawableField != null) {
            try {
                return (Drawable) buttonDrawableField.get(button);
            } catch (IllegalAccessException e) {
                // Failed to get button drawable via reflection
                Log.i("CompoundButtonCompat", "Failed to get button drawable via reflection", e);
                // After an access failure the field is dropped, and later calls return null
                // without retrying.
                buttonDrawableField = null;
            }
        }
        return null;
    }
}
