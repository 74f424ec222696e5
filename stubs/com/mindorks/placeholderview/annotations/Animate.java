// Stand-in for placeholderview's @Animate annotation (not served): an item class whose view slides
// in from the left, over duration ms, when attached.
package com.mindorks.placeholderview.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Animate {
    int duration() default 300;
}
