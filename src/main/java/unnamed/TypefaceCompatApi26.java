package unnamed;

import androidx.core.graphics.TypefaceCompatApi26Impl;
import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Creates typefaces through the hidden Typeface.createFromFamiliesWithDefault method via reflection.
 */
public class TypefaceCompatApi26 extends TypefaceCompatApi26Impl {

    @Override
    public Typeface createFromFamiliesWithDefault(Object familyArray) {
        try {
            // The method takes an array of font families, so the single family is wrapped in a
            // one-element array of mFontFamily.
            final Object array = Array.newInstance(mFontFamily, 1);
            Array.set(array, 0, familyArray);
            // A static method, so the receiver is null; "sans-serif" is passed as the default
            // family, and -1 for both int parameters.
            final Typeface result = (Typeface) mCreateFromFamiliesWithDefault.invoke(null, array,
                    "sans-serif", -1, -1);
            return result;
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Method obtainCreateFromFamiliesWithDefaultMethod(Class fontFamilyClass) throws NoSuchMethodException {
        // This array is built only to get the array class needed for the signature lookup.
        final Object array = Array.newInstance(fontFamilyClass, 1);

        final Method m = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault",
                array.getClass(), String.class, int.class, int.class);
        m.setAccessible(true);
        return m;
    }
}
