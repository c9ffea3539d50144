/*
 * Immutable enabled flag, fixed at construction and read through isEnabled.
 */
package unnamed;

public class EnabledState {
    private final boolean enabled;

    public EnabledState(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
