/*
 * Keeps services in a map keyed by Java class and resolves a class by checking its own map, then
 * its parent container, then the global ServiceLocator. Kotlin class keys are converted to Java
 * classes, so registerKey and register share one map, and either lookup finds entries made by the
 * other. The parent is fixed at construction.
 */
package app.service;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import app.util.seq.ServiceLocator;
import kotlin.reflect.KClass;

import java.util.LinkedHashMap;
import java.util.Map;

@SourceDebugExtension("SMAP\nSimpleServiceContainer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SimpleServiceContainer.kt\ncom/pelneren/yingshi/common/util/svc/SimpleServiceContainer\n+ 2 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n*L\n1#1,26:1\n11#2:27\n*S KotlinDebug\n*F\n+ 1 SimpleServiceContainer.kt\ncom/pelneren/yingshi/common/util/svc/SimpleServiceContainer\n*L\n20#1:27\n*E\n")
public final class SimpleServiceContainer implements ServiceContainer {
    @Nullable
    public final ServiceContainer parent;
    /**
     * An insertion-ordered map; a second register call for the same class replaces the earlier
     * service.
     */
    @NotNull
    public final Map<Class<?>, Object> services;

    public SimpleServiceContainer() {
        // Mask 1 selects the default parent, so this container has none, and a local miss goes
        // straight to ServiceLocator.
        this(null, 1,null);
    }

    public SimpleServiceContainer(@Nullable ServiceContainer parent) {
        this.parent = parent;
        this.services = new LinkedHashMap();
    }

    public /* synthetic */ SimpleServiceContainer(ServiceContainer serviceContainer, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : serviceContainer);
    }

    @Override
    public <T> void register(@NotNull Class<T> cls, @NotNull T serviceImpl) {
        Intrinsics.checkNotNullParameter(cls, "c");
        Intrinsics.checkNotNullParameter(serviceImpl, "service");
        this.services.put(cls, serviceImpl);
    }

    // Looks in this container first, then in the parent chain, then in the global locator.
    @Override
    @Nullable
    public <T> T resolve(@NotNull Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "c");
        T service = (T) this.services.get(cls);
        if (service == null) {
            service = null;
        }
        if (service != null) {
            return service;
        }
        ServiceContainer parent = getParent();
        // If there is no parent or the parent returns null, the lookup moves on to ServiceLocator;
        // a non-null parent result is returned without consulting the locator.
        T fromParent = parent == null ? null : (T) parent.resolve(cls);
        return fromParent != null ? fromParent : (T) ServiceLocator.locate(cls);
    }

    @Override
    public <T> void registerKey(@NotNull KClass<T> kClass, @NotNull T serviceImpl) {
        Intrinsics.checkNotNullParameter(kClass, "kc");
        Intrinsics.checkNotNullParameter(serviceImpl, "service");
        // getJavaClass maps the Kotlin class to its Java class, so this entry is also visible to
        // resolve(Class).
        register(kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass), serviceImpl);
    }

    @Override
    @Nullable
    public <T> T resolveKey(@NotNull KClass<T> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "kc");
        // Uses the same conversion as registerKey, so this lookup also follows the parent and
        // locator fallback.
        return (T) resolve(kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass));
    }

    @Override
    @Nullable
    public ServiceContainer getParent() {
        return this.parent;
    }
}
