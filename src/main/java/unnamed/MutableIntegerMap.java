/*
 * Adds write operations to StringIntMap over an ArrayMap it creates itself. The private
 * constructor means instances come only from empty2 or copyOf2.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.Map;

public class MutableIntegerMap extends StringIntMap {
    private MutableIntegerMap(final Map<String, Integer> values) {
        super(values);
    }

    public static MutableIntegerMap empty2() {
        return new MutableIntegerMap(new ArrayMap<>());
    }

    /**
     * Copies the entries one by one into a new ArrayMap, so later puts on the copy leave the
     * source unchanged.
     */
    public static MutableIntegerMap copyOf2(final StringIntMap integerMap) {
        final Map<String, Integer> map = new ArrayMap<>();
        for (final String key : integerMap.keys()) {
            map.put(key, integerMap.getValue(key));
        }
        return new MutableIntegerMap(map);
    }

    public void put(final String key, final Integer value) {
        this.values.put(key, value);
    }

    public void putAll(final StringIntMap map) {
        // If either backing map is null, nothing is merged. On duplicate keys, the argument's
        // value wins.
        if (this.values != null && map.values != null) {
            this.values.putAll(map.values);
        }
    }
}
