package unnamed;

public class StringFlagCache {

  /**
   * The capacity 131072 is counted in sizeOf units. For example, a 10-character flag costs 36.
   */
  public final LruCache2<String, Boolean> cache = new LruCache2<String, Boolean>(131072) {
    @Override
    public int sizeOf(String key, Boolean value) {
      return key.length() * 2 + 16; // estimated size in bytes: two per char plus a fixed overhead
    }
  };

  public void add(String flag) {
    cache.put(flag, true);
  }

  /**
   * Reports only whether the flag is currently in the cache.
   */
  public boolean contains(String flag) {
    return cache.get(flag) != null;
  }
}
