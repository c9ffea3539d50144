/*
 * Wraps one boolean given to the constructor and exposes it read-only.
 */
package unnamed;

public class EnabledFlag {
    private boolean enabled;

    public EnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
