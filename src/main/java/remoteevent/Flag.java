/*
 * Immutable holder for one boolean enabled value, read through getEnabled.
 */
package remoteevent;

public final class Flag {
    public final boolean enabled;
    public Flag(boolean flag) {
        this.enabled = flag;
    }
    public final boolean getEnabled() {
        return enabled;

    }
}
