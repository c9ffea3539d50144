package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Map helpers for visual-editor offer content.
 */
final class JsonMapUtils {

    private JsonMapUtils() {
    }

    /**
     * The content as a map of strings. A map whose keys and values are all strings is returned
     * itself, so removing or changing entries changes the content; any other map is copied with
     * its keys and values turned into strings (null stays null). Anything that is not a map gives
     * an empty map.
     */
    @SuppressWarnings("unchecked")
    static Map<String, String> toStringMap(final Object content) {
        if (!(content instanceof Map)) {
            return new HashMap<String, String>();
        }
        final Map<?, ?> map = (Map<?, ?>) content;
        boolean allStrings = true;
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (!(entry.getKey() instanceof String) || (entry.getValue() != null && !(entry.getValue() instanceof String))) {
                allStrings = false;
                break;
            }
        }
        if (allStrings) {
            return (Map<String, String>) map;
        }
        final Map<String, String> strings = new HashMap<String, String>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            strings.put(String.valueOf(entry.getKey()), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
        }
        return strings;
    }
}
