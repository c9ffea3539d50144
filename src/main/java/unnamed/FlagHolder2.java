/*
 * Reports a single boolean flag through isEnabled.
 */
package unnamed;

public class FlagHolder2 {

    private boolean mflag;

    public boolean isEnabled() {
        return mflag;
    }

}
