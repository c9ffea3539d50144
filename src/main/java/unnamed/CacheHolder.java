/*
 * Bundles two BoundedCache pools built with a size of 256, one for ConstraintRow and one for
 * LinearVariable objects, plus a 32-slot LinearVariable array.
 */
package unnamed;

/** Pools and a buffer of reusable objects. */
public class CacheHolder {
    ObjectCache.Cache2<ConstraintRow> entryPool;
    ObjectCache.Cache2<LinearVariable> valuePool;
    LinearVariable[] valueBuffer;

    public CacheHolder() {
      entryPool = new ObjectCache.BoundedCache<>(256);
      valuePool = new ObjectCache.BoundedCache<>(256);
      valueBuffer = new LinearVariable[32];
    }
  }
