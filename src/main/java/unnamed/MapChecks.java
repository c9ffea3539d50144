package unnamed;

import java.util.Map;

/**
 * Null-safe checks on maps.
 */
public final class MapChecks {

    private MapChecks() {
    }

    /**
     * True when the map is not null and holds at least one entry.
     */
    public static boolean isNonEmptyMap(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }
}
