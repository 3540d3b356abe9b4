package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Setting key
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.FUNCTION)
public @interface SettingKey {
    /**
     * 该 Key 的名称，非空
     */
    String key();

    /**
     * 该 Key 的默认字符串值
     */
    String defaultString() default "";

    /**
     * 该 Key 的默认布尔值
     */
    boolean defaultBoolean() default false;

    /**
     * 该 Key 的默认整型值
     */
    int defaultInt() default 0;

    /**
     * 该 Key 的默认整型值
     */
    int defaultLong() default 0;


    /**
     * 该 Key 的默认单精浮点值
     */
    float defaultFloat() default 0f;


    /**
     * 该 Key 的默认双精浮点值
     */
    double defaultDouble() default 0f;

    /**
     * 标识该 Key 的值是否为 sticky
     */
    boolean isSticky() default false;

    /** 标识该 Key 的值是否可为空 */
    boolean nullable() default false;
}
