/*
 * Supplies a new NewVersionInstruction on every getValue call, built from -1, null, 2 and null.
 */
package app.bean;

import org.jetbrains.annotations.NotNull;

import app.provider.ValueProvider;

public final class DefaultRechargeStateFactory implements ValueProvider<NewVersionInstruction> {
    @Override
    @NotNull
    public NewVersionInstruction getValue() {
        return new NewVersionInstruction(-1, null, 2, null);
    }
}
