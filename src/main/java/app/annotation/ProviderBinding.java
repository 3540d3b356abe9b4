package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

import app.provider.ValueProvider;

/**
 * 值绑定注解，指定提供值的 ValueProvider
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.FUNCTION)
public @interface ProviderBinding {

    /**
     * @return 指定的 ValueProvider 类的 Class 对象
     */
    Class<? extends ValueProvider<?>> provider();
}
