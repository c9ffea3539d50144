/*
 * Three non-final static short mode values; MODE_NONE defaults to zero.
 */
package unnamed;

public class StateConstants {
    public static short MODE_NONE;
    public static short MODE_FIRST = 0x1;
    public static short MODE_SECOND = 0x2;
}
