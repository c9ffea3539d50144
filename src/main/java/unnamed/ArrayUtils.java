package unnamed;

/**
 * Collection of utilities related to arrays.
 */
public class ArrayUtils {
    /**
     * Returns whether or not there are any items in the array.
     *
     * @param array the array itself.
     * @param <T> the type of the items in the array.
     * @return true if the array is null or empty, false otherwise.
     */
    public static <T> boolean isEmpty(T[] array) {
        // A null array counts as empty, so callers need no separate null check.
        return array == null || array.length <= 0;
    }

    /**
     * Returns the string itself, or "" for null.
     */
    public static String nonNullString(String value) {
        return value == null ? "" : value;
    }

    /**
     * Returns true only for a non-null list holding at least one element.
     */
    public static boolean isNonEmptyList(java.util.List<?> list) {
        return list != null && !list.isEmpty();
    }
}
