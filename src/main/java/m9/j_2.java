/*
 * Runtime-visible annotation carrying one required discriminator string.
 */
package m9;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface j_2 {
    String discriminator();
}
