/*
 * Binds an annotated target object to a View by reflection. The constructor reads the class-level
 * Layout and NonReusable annotations once. bind() then walks the target's declared fields and
 * methods: it fills View-annotated fields from findViewById, writes an int into Position-annotated
 * fields, attaches click and long-click listeners that call Click and LongClick methods, and
 * finally runs MethodTag methods. The target is shared by every step and is captured by the
 * listeners. release() nulls the target's reference fields and drops target and delegate when
 * autoClear is set, so bind and dispatch must not follow such a release.
 */
package unnamed;

import android.view.View;

import com.briravik.android.internal.HeapInternal;
import com.mindorks.placeholderview.AnimationResolver;
import com.mindorks.placeholderview.annotations.Click;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.LongClick;
import com.mindorks.placeholderview.annotations.NonReusable;
import com.mindorks.placeholderview.annotations.Position;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AnnotationViewBinder<T, V extends View> {
    /**
     * Stays 0 when the target class carries no Layout annotation.
     */
    public int layoutId;
    public T target;
    /**
     * Set from NonReusable.value(); while it is false, release() leaves the target and delegate
     * untouched.
     */
    public boolean autoClear = false;
    public AnimationResolver delegate;

    public AnnotationViewBinder(T _target) {
        target = _target;
        readLayoutAnnotation(target);
        readAutoClear(target);
        delegate = new AnimationResolver<>();
    }

    /**
     * The order matters: views and the Position value are injected before listeners are attached,
     * and MethodTag methods run last, so they see injected fields and attached listeners.
     */
    public void bind(V _view, int keyboardHeight) {
        injectViews(target, _view);
        injectIntFields(target, keyboardHeight);
        bindClickHandlers(target, _view);
        bindLongClickHandlers(target, _view);
        invokeInitMethods(target);
    }

    public final void readAutoClear(T target) {
        NonReusable autoClearAnnotation = target.getClass().getAnnotation(NonReusable.class);
        if (autoClearAnnotation != null) {
            autoClear = autoClearAnnotation.value();
        }
    }

    public void injectViews(T target, V _view) {
        // getDeclaredFields returns only fields declared on the target's own class, not inherited
        // ones, so annotated fields in a superclass are not injected.
        Field[] fields = target.getClass().getDeclaredFields(); // Get all fields
        for (Field field : fields) {
            com.mindorks.placeholderview.annotations.View annotation = field.getAnnotation(com.mindorks.placeholderview.annotations.View.class);
            if (annotation != null) {
                // findViewById returns null when no descendant has the id, and that null is then
                // written into the field.
                View view = _view.findViewById(annotation.value());
                try {
                    // setAccessible lets private fields be written; an IllegalAccessException is
                    // only printed, and the loop moves on to the next field.
                    field.setAccessible(true);
                    field.set(target, view);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void bindLongClickHandlers(final T target, V _view) {
        Method[] methods = target.getClass().getDeclaredMethods();
        for (final Method method : methods) {
            LongClick annotation = method.getAnnotation(LongClick.class);
            if (annotation != null) {
                // The id must resolve to a view inside _view, because a null result makes the
                // listener assignment below throw NullPointerException.
                View view = _view.findViewById(annotation.value());
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        try {
                            method.setAccessible(true);
                            // Annotated methods are invoked with no arguments, so they must
                            // declare none; exceptions thrown inside them arrive wrapped in
                            // InvocationTargetException and are only printed.
                            method.invoke(target);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                        // Returning true consumes the long press, so the view does not also
                        // deliver a click for it.
                        return true;
                    }
                });
            }
        }
    }

    /**
     * Passes the view type, position, target and view to the AnimationResolver; delegate is null
     * after a release that cleared it.
     */
    public void dispatch(int viewType, int position, final V _view) {
        delegate.bindAnimation(viewType, position, target, _view);
    }

    public final void readLayoutAnnotation(T target) {
        Layout layoutId = target.getClass().getAnnotation(Layout.class);
        if (layoutId != null) {
            this.layoutId = layoutId.value();
        }
    }

    public T getTarget() {
        return target;
    }

    /**
     * Every declared method carrying MethodTag runs once per bind, in the order getDeclaredMethods
     * returns them, which reflection does not specify.
     */
    public void invokeInitMethods(T target) {
        Method[] methods = target.getClass().getDeclaredMethods();
        for (Method method : methods) {
            MethodTag annotation = method.getAnnotation(MethodTag.class);
            if (annotation != null) {
                try {
                    method.setAccessible(true);
                    method.invoke(target);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The int is boxed to Integer for Field.set, which also unboxes and widens it for int or long
     * fields; a field type that cannot take an int raises IllegalArgumentException, which this
     * catch does not handle.
     */
    public void injectIntFields(T target, int value) {
        Field[] fields = target.getClass().getDeclaredFields(); // Get all fields
        for (Field field : fields) {
            Position annotation = field.getAnnotation(Position.class);
            if (annotation != null) {
                try {
                    field.setAccessible(true);
                    field.set(target, value);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Primitive fields are skipped because Field.set cannot store null in them. Every other
     * declared field is nulled, whether annotated or not, and a second call does nothing once
     * target is null.
     */
    public void release() {
        if (target != null && autoClear) {
            final Field[] fields = target.getClass().getDeclaredFields(); // Get all fields
            for (Field field : fields) {
                try {
                    if (!field.getType().isPrimitive()) {
                        field.setAccessible(true);
                        field.set(target, null);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            target = null;
            delegate = null;
        }
    }

    public void bindClickHandlers(final T target, V _view) {
        Method[] methods = target.getClass().getDeclaredMethods();
        for (final Method method : methods) {
            Click annotation = method.getAnnotation(Click.class);
            if (annotation != null) {
                View view = _view.findViewById(annotation.value());
                // setOnClickListener replaces any earlier listener, so binding the same view again
                // does not stack handlers.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                        try {
                            method.setAccessible(true);
                            method.invoke(target);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    public int getLayoutId() {
        return layoutId;
    }
}
