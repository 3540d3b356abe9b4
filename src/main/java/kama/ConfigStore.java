/*
 * Keeps two persisted settings, an int and a boolean, in stores created by a Repository named
 * "KamaManager" that is built lazily on first use. The static block asks getManager for both
 * stores, so reading the lazy field there triggers the repository's creation. Each getter and
 * setter passes its own entry of the properties array to the matching delegate, which does the
 * actual read or write.
 */
package kama;

import app.multiplatform.MultiplatformKt;
import app.multiplatform.Repository;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ConfigStore {

    @NotNull
    public static final ConfigStore INSTANCE = new ConfigStore();
    @NotNull
    public static final Lazy manager$delegate = LazyKt.lazy((Function0) ConfigStore.ManagerFactory.INSTANCE);
    /**
     * Index 0 describes hasUpdateConfig and index 1 hasLaunchOptimize; the accessors below depend
     * on this order when they call the delegates.
     */
    public static final KProperty<Object>[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(
        ConfigStore.class, "hasUpdateConfig", "getHasUpdateConfig()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(
        ConfigStore.class, "hasLaunchOptimize", "getHasLaunchOptimize()Z", 0))};
    @NotNull
    public static final ReadWriteProperty hasUpdateConfig$delegate;
    @NotNull
    public static final ReadWriteProperty hasLaunchOptimize$delegate;

    @NotNull
    public final Repository getManager() {
        return (Repository) manager$delegate.getValue();
    }

    static {
        // Static initializers run in source order, so manager$delegate is already set here; the
        // stores default to 0 and false when nothing has been saved yet.
        ReadWriteProperty updateConfigStore = INSTANCE.getManager()
            .createStore("has_update_bundle_config", Integer.TYPE, 0);

        hasUpdateConfig$delegate = updateConfigStore;
        hasLaunchOptimize$delegate =
            INSTANCE.getManager().createStore("has_launch_optimize", Boolean.TYPE, false);
    }

    public final int getHasUpdateConfig() {
        // The delegate returns an Object, so it is cast to Number and unboxed; the store was
        // created with Integer.TYPE.
        return ((Number) hasUpdateConfig$delegate.getValue(this, properties[0])).intValue();
    }

    public final void setHasUpdateConfig(int value) {
        hasUpdateConfig$delegate.setValue(this, properties[0], value);
    }

    public final boolean getHasLaunchOptimize() {
        return ((Boolean) hasLaunchOptimize$delegate.getValue(this, properties[1])).booleanValue();
    }

    public final void setHasLaunchOptimize(boolean value) {
        hasLaunchOptimize$delegate.setValue(this, properties[1], value);
    }

    /**
     * Supplier for the lazy repository field; invoke builds the repository under the name
     * "KamaManager".
     */
    static final class ManagerFactory extends Lambda<Repository> implements Function0<Repository> {

        public static final ManagerFactory INSTANCE = new ManagerFactory();

        ManagerFactory() {
            super(0);
        }

        @NotNull
        @Override
        public final Repository invoke() {
            return MultiplatformKt.createRepo("KamaManager");
        }
    }
}
