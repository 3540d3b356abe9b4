/*
 * Holds a RecyclerView row's view together with the item it currently shows and an optional parent
 * service scope. bindItem forwards to bind, which stores the item, and unbindItem clears it.
 * ScopedItemBinder drives these calls on bind and recycle, and sets parentScope to itself before
 * binding. resolveService looks a service up in that scope first and, when there is no scope or it
 * has no match, in ServiceLocator.
 */
package multitype;

import app.util.seq.ServiceLocator;
import app.service.ServiceContainer;

import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

@SourceDebugExtension("SMAP\nBaseViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseViewHolder.kt\ncom/pelneren/yingshi/common/ui/multitype/BaseViewHolder\n+ 2 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n*L\n1#1,27:1\n29#2:28\n*S KotlinDebug\n*F\n+ 1 BaseViewHolder.kt\ncom/pelneren/yingshi/common/ui/multitype/BaseViewHolder\n*L\n25#1:28\n*E\n")
/**
 * 基础ViewHolder
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Null before the first bind and again after unbindItem; between those calls it is the bound
     * item.
     */
    @Nullable
    public T item;

    /**
     * Set by ScopedItemBinder.onBindViewHolder before the item is bound; stays null for holders
     * bound by binders that skip that call.
     */
    @Nullable
    public ServiceContainer parentScope;

    public BaseViewHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    /**
     * Overrides must call this so item is recorded; ScopedItemBinder reaches it through bindItem.
     */
    @androidx.annotation.CallSuper
    public void bind(T item) {
        this.item = (T) item;
    }

    public void bindItem(T item) {
        bind(item);
    }

    @Nullable
    public final T getItem() {
        return (T) this.item;
    }

    /**
     * The method's own T hides the class's item type. A non-null match from parentScope.resolveKey
     * wins; otherwise the lookup goes to ServiceLocator by the Java class of kc, so a service
     * registered on the binder shadows a global one of the same type.
     */
    @Nullable
    public final <T> T resolveService(@NotNull KClass<T> kc) {
        T t;
        Intrinsics.checkNotNullParameter(kc, "kc");

        ServiceContainer serviceContainer = this.parentScope;
        if (serviceContainer != null && (t = serviceContainer.resolveKey(kc)) != null) {
            return t;
        }

        return (T) ServiceLocator.findService(kotlin.jvm.JvmClassMappingKt.getJavaClass(kc));
    }

    @Nullable
    public final ServiceContainer getParentScope() {
        return this.parentScope;
    }

    /**
     * Overrides must call this; ScopedItemBinder.onViewRecycled calls it after the base recycle
     * step.
     */
    @androidx.annotation.CallSuper
    public void unbindItem() {
        this.item = null;
    }

    public final void setItem(@Nullable T t) {
        this.item = (T) t;
    }

    public final void setParentScope(@Nullable ServiceContainer serviceContainer) {
        this.parentScope = serviceContainer;
    }
}
