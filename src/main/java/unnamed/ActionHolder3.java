/*
 * Carries an action string; the no-argument constructor leaves it null.
 */
package unnamed;

public class ActionHolder3 {
    private String mAction;

    public ActionHolder3() {
    }

    public ActionHolder3(String action) {
        this.mAction = action;
    }

    public String getAction() {
        return mAction;
    }
}
