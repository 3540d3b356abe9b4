/*
 * Runtime-retained annotation for types. Through TypeQualifierDefault it makes Nonnull the default
 * qualifier for fields, method returns and parameters inside the annotated type, and it also
 * carries TypeMarker.
 */
package app.annotations;

import app.markers.TypeMarker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Nonnull
@TypeQualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@TypeMarker
public @interface NullnessDefaults {
}
