/*
 * Runtime-retained method annotation with a string value and an int type, plus three int constants
 * 1, 0 and -1.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MethodMetadata {

    int U = 1;
    int V = 0;
    int W = -1;

    String value() default "";

    // V is 0, so an unset type reads the same as an explicit 0.
    int type() default V;
}
