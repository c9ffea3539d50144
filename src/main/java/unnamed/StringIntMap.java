/*
 * Read-only map from string keys to Integer values, backed by an ArrayMap. empty() hands out one
 * shared instance, copyOf builds a new map with the same entries, and subclasses can reach the
 * backing map through the protected field.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.Map;
import java.util.Set;

public class StringIntMap {
  private static final StringIntMap EMPTY = new StringIntMap(new ArrayMap<String, Integer>());
  protected final Map<String, Integer> values;

  protected StringIntMap(Map<String, Integer> theValues) {
    this.values = theValues;
  }

  public static StringIntMap empty() {
    return EMPTY;
  }

  /**
   * Copies entry by entry into a new ArrayMap, so later changes to the source map do not show in
   * the copy.
   */
  public static StringIntMap copyOf(StringIntMap other) {
    Map<String, Integer> tmpValues = new ArrayMap<>();

    for (String key : other.keys()) {
      tmpValues.put(key, other.getValue(key));
    }

    return new StringIntMap(tmpValues);
  }

  /**
   * Gets the value for the given key, or null if the key doesn't exist.
   *
   */
  public Integer getValue(String key) {
    return values.get(key);
  }

  /**
   * Returns the map's live key set view, not a snapshot.
   */
  public Set<String> keys() {
    return values.keySet();
  }
}
