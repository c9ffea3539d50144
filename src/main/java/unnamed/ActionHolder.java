/*
 * Holds one Action, set at construction and read through a getter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;

public class ActionHolder {
    private Action action;

    public ActionHolder(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }
}
