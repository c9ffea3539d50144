/*
 * Immutable wrapper around one string value set at construction.
 */
package unnamed;

public class StringHolder2 {
    private String value;

    public StringHolder2(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
