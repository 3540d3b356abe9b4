/*
 * Runtime-retained method annotation with a string value, an int type defaulting to 0, and three
 * int constants.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodInfo {

    int R = 1;
    int S = 0;
    int T = -1;

    String value() default "";

    /**
     * Defaults to 0, which is the value of S.
     */
    int type() default 0;
}
