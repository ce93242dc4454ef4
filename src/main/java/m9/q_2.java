/*
 * Marker annotation with no members, kept at runtime for reflection.
 */
package m9;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface q_2 {
}
