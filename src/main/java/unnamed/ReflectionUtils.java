/*
 * Reflection helpers that look up a field or public method by name, make it accessible, and then
 * read, write or invoke it, swallowing access errors along the way.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionUtils {

    public static Field findField(Class klass, String name) {
        try {
            // Only fields declared by this exact class are found, not inherited ones; a missing
            // field gives null.
            Field field = klass.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    public static Method findMethod(Class klass, String name) {
        // getMethods lists public methods, inherited ones included. The first one with a matching
        // name is returned, whatever its parameters.
        Method[] methods = klass.getMethods();
        for (Method method : methods) {
            if (method.getName().equals(name)) {
                method.setAccessible(true);
                return method;
            }
        }
        return null;
    }

    public static Object getFieldValue(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    public static void setFieldValue(Field field, Object object, Object value) {
        try {
            // An access failure is ignored, and the field keeps its old value.
            field.set(object, value);
        } catch (IllegalAccessException ignored) {}
    }

    public static void invokeMethod(final Object object, final Method method, final Object... params) {
        // A null method, which findMethod returns when nothing matches, makes this call do
        // nothing.
        if (method == null) return;
        try {
            method.invoke(object, params);
        } catch (IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

}
