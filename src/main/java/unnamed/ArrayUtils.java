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
}
