package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a type that code shrinking must keep under its name.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@interface Keep {
}
