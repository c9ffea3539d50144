/*
 * Holds a single final boolean flag given to the constructor.
 */
package unnamed;

public class FlagHolder {
    private final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
