/*
 * Immutable wrapper around one int action code set at construction.
 */
package unnamed;

public class ActionCodeHolder {
    private int action;

    public ActionCodeHolder(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
