package multitype;

import app.util.seq.ServiceLocator;
import app.service.ServiceContainer;

import dg.d_2;

import Li.l_2;
import Li.m_2;

import Tf.L_2;
import Tf.s0_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

@s0_2("SMAP\nBaseViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseViewHolder.kt\ncom/pelneren/yingshi/common/ui/multitype/BaseViewHolder\n+ 2 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n*L\n1#1,27:1\n29#2:28\n*S KotlinDebug\n*F\n+ 1 BaseViewHolder.kt\ncom/pelneren/yingshi/common/ui/multitype/BaseViewHolder\n*L\n25#1:28\n*E\n")
/**
 * 基础ViewHolder
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Null before the first bind and after unbindItem.
     */
    @m_2
    public T item;

    /**
     * Set by ScopedItemBinder on every bind. unbindItem does not clear it.
     */
    @m_2
    public ServiceContainer parentScope;

    public BaseViewHolder(@l_2 View view) {
        super(view);
        L_2.p(view, "itemView");
    }

    @i.i_2
    public void bindItem(T item) {
        this.item = (T) item;
    }

    @m_2
    public final T getItem() {
        return (T) this.item;
    }

    /**
     * The parent scope wins. ServiceLocator is consulted only when no scope is set or the scope
     * returns null for kc.
     */
    @m_2
    public final <T> T resolveService(@l_2 d_2<T> kc) {
        T t;
        L_2.p(kc, "kc");

        ServiceContainer serviceContainer = this.parentScope;
        if (serviceContainer != null && (t = serviceContainer.resolveKey(kc)) != null) {
            return t;
        }

        return (T) ServiceLocator.findService(Rf.b_2.d(kc));
    }

    @m_2
    public final ServiceContainer getParentScope() {
        return this.parentScope;
    }

    @i.i_2
    public void unbindItem() {
        // Only the item is cleared. parentScope keeps the last binder.
        this.item = null;
    }

    public final void setItem(@m_2 T t) {
        this.item = (T) t;
    }

    public final void setParentScope(@m_2 ServiceContainer serviceContainer) {
        this.parentScope = serviceContainer;
    }
}
