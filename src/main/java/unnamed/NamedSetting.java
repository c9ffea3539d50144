/*
 * A no-argument NamedDefault whose parent constructor always receives "NONE" and Boolean.FALSE.
 */
package unnamed;

public class NamedSetting extends NamedDefault {
    public NamedSetting() {
        super("NONE", Boolean.FALSE);
    }
}
