package unnamed;

import android.util.LruCache;

/**
 * A size-bounded cache that drops the least recently used entries first (bitmaps, typefaces,
 * certificate pin results). By default every entry counts as 1; subclasses give entries their own
 * size with sizeOf. The platform LruCache does the work.
 */
public class LruCache2<K, V> extends LruCache<K, V> {

    public LruCache2(int maxSize) {
        super(maxSize);
    }
}
