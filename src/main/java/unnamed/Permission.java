/*
 * Method annotation retained at run time whose value names a lifecycle event, so it can be read by
 * reflection.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Permission {
    Lifecycle.Event value();
}
