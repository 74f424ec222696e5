// Stand-in for placeholderview's @NonReusable annotation (not served): an item class whose fields
// are cleared when its binder is released.
package com.mindorks.placeholderview.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NonReusable {
    boolean value() default true;
}
