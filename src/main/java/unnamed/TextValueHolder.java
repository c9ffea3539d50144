/*
 * Wraps one string set by the constructor and returns it unchanged.
 */
package unnamed;

public class TextValueHolder {
    private String value;
    public TextValueHolder(String s) {
        this.value = s;
    }

    public String getValue(){
        return value;
    }
}
