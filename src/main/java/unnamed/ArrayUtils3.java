/*
 * Grows arrays for callers that track the used length themselves. Callers must keep the returned
 * array, because once the old one is full it is replaced by a larger copy.
 */
package unnamed;

import java.lang.reflect.Array;

final class ArrayUtils3 {
    /**
     * Requires currentSize <= arr.length. With length 4 and currentSize 4, a length-8 copy is made
     * and element lands at index 4.
     */
    public static <T> T[] append(T[] arr, int currentSize, T element) {
        T[] arr2 = arr;
        if (currentSize + 1 > arr2.length) {
            // Allocating by component type keeps the runtime class, such as String[], so the cast
            // to T[] holds.
            Object[] newArray = (Object[]) Array.newInstance(arr2.getClass().getComponentType(), growSize(currentSize));
            System.arraycopy(arr2, 0, newArray, 0, currentSize);
            arr2 = (T[]) newArray;
        }
        arr2[currentSize] = element;
        return arr2;
    }

    public static int[] appendInt(int[] arr, int currentSize, int element) {
        int[] arr2 = arr;
        if (currentSize + 1 > arr2.length) {
            int[] newArray = new int[growSize(currentSize)];
            System.arraycopy(arr2, 0, newArray, 0, currentSize);
            arr2 = newArray;
        }
        arr2[currentSize] = element;
        return arr2;
    }

    // Doubles the capacity, with a minimum of 8.
    public static int growSize(int currentSize) {
        // For example, 3 gives 8 and 10 gives 20.
        return currentSize <= 4 ? 8 : currentSize * 2;
    }
}
