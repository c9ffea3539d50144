/*
 * Keeps parsed activity configurations in a process-wide concurrent map, shared by all threads,
 * until clear empties it.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class ActivityConfigCache {
    private static final ConcurrentMap<String, ActivityConfig> configs = new ConcurrentHashMap<>();

    public static void clear() {
        configs.clear();
    }

    static void store(final String key, final ActivityConfig config) {
        // Storing under an existing key replaces the earlier config; find returns null for unknown
        // keys.
        configs.put(key, config);
    }

    static ActivityConfig find(final String key) {
        return configs.get(key);
    }
}
