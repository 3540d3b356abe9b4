package multitype;

import app.response.Identifiable;
import app.service.ServiceContainer;
import app.service.SimpleServiceContainer;

import J3.d_2;

import Li.l_2;
import Li.m_2;

import Tf.L_2;

/**
 * 可以持有[ServiceContainer]的列表项Binder
 */
public abstract class ScopedItemBinder<T extends Identifiable, V extends BaseViewHolder<T>> extends d_2<T, V> implements ServiceContainer {

    /**
     * Each binder owns one container. The register and resolve methods below only forward to it,
     * and holders bound here get this binder as their parent scope.
     */
    public final SimpleServiceContainer services = new SimpleServiceContainer(null, 1, null);

    @Override
    public <T> void register(@l_2 Class<T> c, @l_2 T service) {
        L_2.p(c, "c");
        L_2.p(service, "service");
        services.register(c, service);
    }

    @m_2
    @Override
    public <T> T resolve(@l_2 Class<T> c) {
        L_2.p(c, "c");
        return (T) services.resolve(c);
    }

    @Override
    public <T> void registerKey(@l_2 dg.d_2<T> kc, @l_2 T service) {
        L_2.p(kc, "kc");
        L_2.p(service, "service");
        services.registerKey(kc, service);
    }

    @m_2
    @Override
    public <T> T resolveKey(@l_2 dg.d_2<T> kc) {
        L_2.p(kc, "kc");
        return (T) services.resolveKey(kc);
    }

    @m_2
    @Override
    public ServiceContainer getParent() {
        return services.getParent();
    }

    @Override
    public long h(@l_2 T item) {
        L_2.p(item, "item");
        return item.getId();
    }

    @Override
    public void k(@l_2 V viewHolder, @l_2 T item) {
        L_2.p(viewHolder, "holder");
        L_2.p(item, "item");
        // The scope is set before bindItem so that bindItem can already resolve services through
        // this binder.
        viewHolder.setParentScope(this);
        viewHolder.bindItem(item);
    }

    @Override
    public void q(@l_2 V viewHolder) {
        L_2.p(viewHolder, "holder");
        // super.q runs before unbindItem, so the holder still has its item while super.q runs.
        super.q(viewHolder);
        viewHolder.unbindItem();
    }
}
