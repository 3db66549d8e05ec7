/*
 * Annotation kept at runtime so it can be read by reflection; onlyForDebug defaults to false.
 */
package debug;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DebugOnly {
    boolean onlyForDebug() default false;
}
