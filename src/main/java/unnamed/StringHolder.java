/*
 * Class whose only constructor takes a string but stores nothing.
 */
package unnamed;

public class StringHolder {

    public StringHolder(String value) {
    }
}
