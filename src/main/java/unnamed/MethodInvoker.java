/*
 * Looks up a public method by name, parameter types and optional return type on a target's runtime
 * class, and calls it reflectively. supports and the invoke methods all resolve through
 * findMethod. invokeOptional yields null when the method is absent or inaccessible, while
 * invokeOrFail raises AssertionError instead. invokeUnchecked and invokeRequired wrap those two,
 * rethrowing a runtime exception from the called method as is and wrapping any other cause in
 * AssertionError.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class MethodInvoker<T> {
    public final String methodName;
    /**
     * Null skips the return-type check.
     */
    public final Class<?> returnType;
    public final Class[] parameterTypes;

    public MethodInvoker(Class<?> returnType, String methodName, Class... parameterTypes) {
        this.returnType = returnType;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
    }

    public boolean supports(T target) {
        // The lookup runs again on each call; nothing is cached.
        return findMethod(target.getClass()) != null;
    }

    /**
     * A null result is also what a void method or a method returning null gives, so null alone
     * does not show that the method was missing.
     */
    public Object invokeOptional(T target, Object... args) throws InvocationTargetException {
        Method method = findMethod(target.getClass());
        if (method == null) {
            return null;
        } else {
            try {
                return method.invoke(target, args);
            } catch (IllegalAccessException e) {
                return null;
            }
        }
    }

    public Object invokeUnchecked(T target, Object... args) {
        try {
            return this.invokeOptional(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } else {
                // Checked exceptions and errors from the called method both end up here as the
                // cause of the AssertionError.
                AssertionError assertionError = new AssertionError("Unexpected exception");
                assertionError.initCause(cause);
                throw assertionError;
            }
        }
    }

    public Object invokeRequired(T target, Object... args) {
        try {
            return this.invokeOrFail(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } else {
                AssertionError assertionError = new AssertionError("Unexpected exception");
                assertionError.initCause(cause);
                throw assertionError;
            }
        }
    }

    public Object invokeOrFail(T target, Object... args) throws InvocationTargetException {
        Method method = findMethod(target.getClass());
        if (method == null) {
            throw new AssertionError("Method " + this.methodName + " not supported for object " + target);
        } else {
            try {
                return method.invoke(target, args);
            } catch (IllegalAccessException e) {
                AssertionError assertionError = new AssertionError("Unexpectedly could not call: " + method);
                assertionError.initCause(e);
                throw assertionError;
            }
        }
    }

    public final Method findMethod(Class<?> clazz) {
        Method method = null;
        if (this.methodName != null) {
            // A null methodName makes every target unsupported.
            method = getPublicMethod(clazz, this.methodName, this.parameterTypes);

            // The found return type must be assignable to the expected one: expecting Object
            // accepts a method returning String, while expecting String rejects one returning
            // Object.
            if (method != null && this.returnType != null && !this.returnType.isAssignableFrom(method.getReturnType())) {
                return null;
            }
        }

        return method;
    }

    public static Method getPublicMethod(Class<?> clazz, String methodName, Class[] parameterTypes) {
        Method method;
        try {
            // getMethod searches public members, inherited ones included, and throws rather than
            // returning null when nothing matches.
            method = clazz.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }

        return (method.getModifiers() & Modifier.PUBLIC) == 0 ? null : method;
    }
}
