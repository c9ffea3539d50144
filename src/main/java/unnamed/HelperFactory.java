/*
 * Returns a new CacheSource on every call.
 */
package unnamed;

public class HelperFactory {

    public static CacheSource create() {
        return new CacheSource();
    }
}
