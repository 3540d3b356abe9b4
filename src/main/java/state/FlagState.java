/*
 * Immutable holder for one boolean flag, readable through a public final field or a getter.
 */
package state;

public final class FlagState {

    public final boolean enabled;

    public FlagState(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
