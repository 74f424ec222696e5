package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a type to be kept. If only the annotation is given and no value,
 * the value defaults to {@code true}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Keep {
  /**
   * RUNTIME retention keeps the annotation readable by reflection. Only types can carry it.
   */
  boolean value() default true;
}
