/*
 * Runtime-visible annotation naming one class through value(); its Java and Kotlin target settings
 * both limit it to class declarations.
 */
package app.util.seq;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
public @interface ClassRef {
    Class<?> value();
}
