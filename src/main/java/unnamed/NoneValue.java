/*
 * A NamedValue called "NONE" whose value holder is null.
 */
package unnamed;

public class NoneValue extends NamedValue {

    public NoneValue() {
        super("NONE", null);
    }
}
