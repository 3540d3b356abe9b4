/*
 * Serves as the base for list binders that also act as a service container. Every register and
 * resolve call, by Class or by KClass, is forwarded to one SimpleServiceContainer owned by the
 * binder. On bind it sets itself as the holder's parent scope before binding the item, so
 * BaseViewHolder.resolveService finds services registered here. On recycle it clears the holder's
 * item after the base step. Item ids come straight from Identifiable.getId.
 */
package multitype;

import app.response.Identifiable;
import app.service.ServiceContainer;
import app.service.SimpleServiceContainer;

import com.drakeet.multitype.ItemViewBinder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 可以持有[ServiceContainer]的列表项Binder
 */
public abstract class ScopedItemBinder<T extends Identifiable, V extends BaseViewHolder<T>> extends ItemViewBinder<T, V> implements ServiceContainer {

    /**
     * Per-binder store shared by all rows this binder binds; its first constructor argument is
     * left at its default, and getParent reports whatever parent it holds.
     */
    public final SimpleServiceContainer services = new SimpleServiceContainer(null, 1, null);

    @Override
    public <T> void register(@NotNull Class<T> c, @NotNull T service) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(service, "service");
        services.register(c, service);
    }

    @Nullable
    @Override
    public <T> T resolve(@NotNull Class<T> c) {
        Intrinsics.checkNotNullParameter(c, "c");
        return (T) services.resolve(c);
    }

    @Override
    public <T> void registerKey(@NotNull kotlin.reflect.KClass<T> kc, @NotNull T service) {
        Intrinsics.checkNotNullParameter(kc, "kc");
        Intrinsics.checkNotNullParameter(service, "service");
        services.registerKey(kc, service);
    }

    @Nullable
    @Override
    public <T> T resolveKey(@NotNull kotlin.reflect.KClass<T> kc) {
        Intrinsics.checkNotNullParameter(kc, "kc");
        return (T) services.resolveKey(kc);
    }

    @Nullable
    @Override
    public ServiceContainer getParent() {
        return services.getParent();
    }

    /**
     * Stable ids depend on getId; items using identity hashes get a new id whenever a new instance
     * is submitted.
     */
    @Override
    public long getItemId(@NotNull T item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getId();
    }

    @Override
    public void onBindViewHolder(@NotNull V viewHolder, @NotNull T item) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Set before bindItem so bind overrides can already resolve services from this binder.
        viewHolder.setParentScope(this);
        viewHolder.bindItem(item);
    }

    @Override
    public void onViewRecycled(@NotNull V viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // super.onViewRecycled runs before unbindItem, so the holder still has its item while it runs.
        super.onViewRecycled(viewHolder);
        viewHolder.unbindItem();
    }
}
