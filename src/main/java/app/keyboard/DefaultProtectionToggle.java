/*
 * Supplies a ProtectionToggle that always reports protection as enabled, from a field fixed at
 * true.
 */
package app.keyboard;

import app.util.seq.ClassRef;

@ClassRef(ProtectionToggle.class)
public final class DefaultProtectionToggle implements ProtectionToggle {

    public final boolean enabled = true;

    @Override
    public boolean isProtectionEnabled() {
        return enabled;
    }
}
