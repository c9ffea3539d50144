/*
 * Keeps one static, mutable string that cacheResponseJson overwrites from responses.
 */
package unnamed;

public final class DisableTypeHolder {
    public static String disableType = "";
}
