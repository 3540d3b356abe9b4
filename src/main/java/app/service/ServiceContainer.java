/*
 * Declares a registry contract: register and resolve a service by its Java class, or by a Kotlin
 * class through the Key variants, with an optional parent container.
 */
package app.service;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.reflect.KClass;

public interface ServiceContainer {
    <T> void register(@NotNull Class<T> cls, @NotNull T service);

    @Nullable
    <T> T resolve(@NotNull Class<T> cls);

    @Nullable
    ServiceContainer getParent();

    <T> void registerKey(@NotNull KClass<T> kClass, @NotNull T service);

    @Nullable
    <T> T resolveKey(@NotNull KClass<T> kClass);
}
