/*
 * Stateless numeric helpers. They clamp long values to int, compare ints in reverse order, test
 * whether a point lies in a rectangle with inclusive edges, round floats, and compute Euclidean
 * distance.
 */
package unnamed;

import android.os.Build;

public class MathHelper {
    /**
     * For example, 3000000000L gives 2147483647 and -3000000000L gives -2147483648.
     */
    public static int clampToInt(long j) {
        return (int) Math.max(Math.min(j, (long) Integer.MAX_VALUE), -2147483648L);
    }

    // Orders in descending order: negative when a is greater than b.
    public static int compareInts(int a, int b) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Integer.compare(b, a);
        }
        if (b < a) {
            return -1;
        }
        return b == a ? 0 : 1;
    }

    public static int multiply(int a, int b) {
        return a * b;
    }

    /**
     * Both edges are inclusive. A rectangle at left 10 with width 5 accepts pointLeft values from
     * 10 through 15.
     */
    public static boolean isPointInRect(int left, int top, int width, int height, int pointLeft,
                                        int pointTop) {
        return pointLeft >= left && pointLeft <= left + width && pointTop >= top
                && pointTop <= top + height;
    }

    /**
     * Adds 0.5 and truncates toward zero. So 2.5 gives 3, but -1.7 gives (int) -1.2, which is -1.
     */
    public static int roundToInt(float number) {
        return (int) (number + 0.5f);
    }

    public static double distance(float x1, float y1, float x2, float y2) {
        float f1 = x2 - x1;
        float f2 = y2 - y1;
        return Math.sqrt((f1 * f1) + (f2 * f2));
    }
}
