/*
 * Deprecated callback that receives one name and value pair of strings.
 */
package unnamed;

@Deprecated
public interface NameValueCallback {
    void onNameValue(String name, String value);
}
