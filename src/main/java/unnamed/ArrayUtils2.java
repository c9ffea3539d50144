package unnamed;

class ArrayUtils2 {

    static final int[] EMPTY_INTS = new int[0];
    static final long[] EMPTY_LONGS = new long[0];
    static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Given a current size of an array, returns an ideal size to allocate.
     * @param currentSize Current size of the array.
     * @return the appropriate size to allocate.
     */
    public static int idealIntArraySize(int currentSize) {
        // Each int takes 4 bytes; for example, 6 ints need 24 bytes, which round up to 52, giving
        // room for 13 ints.
        return idealByteArraySize(currentSize * 4) / 4;
    }

    /**
     * Given a current size of an array, returns an ideal size to allocate.
     * @param currentSize Current size of the array.
     * @return the appropriate size to allocate.
     */
    public static int idealLongArraySize(int currentSize) {
        // Same rounding as for ints, but with 8 bytes per long.
        return idealByteArraySize(currentSize * 8) / 8;
    }

    /**
     * Null-safe equality: two nulls are equal, and a null is never equal to a non-null value.
     */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Binary search for a given value in the first size elements of a given array.
     * Elements of the array must be in ascending order.
     */
    static int binarySearchInts(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint non-negative even if lo + hi exceeds
            // Integer.MAX_VALUE.
            final int mid = (lo + hi) >>> 1;
            final int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // When the value is absent, returns the bitwise complement of its insertion point, which
        // is always negative; for example, insertion point 2 gives -3.
        return ~lo;
    }

    static int binarySearchLongs(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            final int mid = (lo + hi) >>> 1;
            final long midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /**
     * Returns the smallest value of the form (1 << i) - 12, with 4 <= i < 32,
     * that is at least need, or need itself if there is none.
     *
     * @param need Number of bytes needed.
     * @return the appropriate size to allocate
     */
    public static int idealByteArraySize(int need) {
        // For example, need 20 returns 20 (32 - 12), and need 21 returns 52 (64 - 12).
        for (int i = 4; i < 32; i++)
            if (need <= (1 << i) - 12)
                return (1 << i) - 12;

        return need;
    }

}
