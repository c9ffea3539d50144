/*
 * Empty abstract base class, extended by DisplayServiceHolder.
 */
package unnamed;

public abstract class ModSessionHolder {
    public ModSessionHolder() {
    }
}
