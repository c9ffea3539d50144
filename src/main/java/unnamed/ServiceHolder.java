/*
 * Empty abstract base class that has only a public no-argument constructor.
 */
package unnamed;

public abstract class ServiceHolder {
    public ServiceHolder() {
    }
}
