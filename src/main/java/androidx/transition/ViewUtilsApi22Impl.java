package androidx.transition;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewUtilsApi22Impl extends ViewUtilsApi21 {

    /**
     * The flag is static, so the method lookup runs at most once per process and is shared by all
     * instances.
     */
    public static boolean reflectionInitialized;
    public static Method setLeftTopRightBottomMethod;

    @Override
    public void setLeftTopRightBottom(View view,
            int left, int top, int right, int bottom) {
        // If the lookup failed, the method is null and this call does nothing.
        ensureMethodLoaded();
        if (setLeftTopRightBottomMethod != null) {
            try {
                setLeftTopRightBottomMethod.invoke(view, left, top, right, bottom);
            } catch (IllegalAccessException ignore) {
            } catch (InvocationTargetException exception) {
                // Exceptions thrown by the invoked method are rethrown unchecked with their
                // original cause. Access failures are silently ignored.
                throw new RuntimeException(exception.getCause());
            }
        }
    }

    @SuppressLint("PrivateApi")
    public final void ensureMethodLoaded() {
        if (reflectionInitialized) {
            return;
        }

        try {
            //noinspection JavaReflectionMemberAccess
            setLeftTopRightBottomMethod = View.class.getDeclaredMethod(
                    "setLeftTopRightBottom", int.class, int.class, int.class, int.class);
            setLeftTopRightBottomMethod.setAccessible(true);
        } catch (NoSuchMethodException e) {
            Log.i("ViewUtilsApi22", "Failed to retrieve setLeftTopRightBottom method", e);
        }

        // The flag is set even after a failed lookup, so a missing method is not searched for
        // again.
        reflectionInitialized = true;
    }
}
