/*
 * Pairs a fixed name with a replaceable value holder and tests keys against the name after
 * converting them.
 */
package unnamed;

public class NamedValue<T> {

    public final String name;
    public IndexedValue<T> valueHolder;

    public NamedValue(String name, IndexedValue<T> valueHolder) {
        this.name = name;
        this.valueHolder = valueHolder;
    }

    public IndexedValue<T> getValueHolder() {
        return valueHolder;
    }

    public String getName() {
        return name;
    }

    public boolean matches(String key) {
        // Only the key, not name, is passed through PreferenceStore2.toKey, so name must already
        // hold the converted form for a match.
        return PreferenceStore2.toKey(key).equals(name);
    }

    public static class IndexedValue<T> {
        public final T value;
        public final int index;

        /**
         * Index defaults to 0.
         */
        public IndexedValue(T value) {
            this(value, 0);
        }

        public IndexedValue(T value, int index) {
            this.value = value;
            this.index = index;
        }
    }
}
