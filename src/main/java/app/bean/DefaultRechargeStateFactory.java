package app.bean;

import org.jetbrains.annotations.NotNull;

import app.provider.ValueProvider;

/**
 * Each call builds a new instance; nothing is cached or shared.
 */
public final class DefaultRechargeStateFactory implements ValueProvider<PageStateApi> {
    @Override
    @NotNull
    public PageStateApi getValue() {
        // A new object is returned on every call, never a shared one.
        return new PageStateApi(-1, null, 2, null);
    }
}
