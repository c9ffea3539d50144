package unnamed;

import com.cybemex.mobilefirst.core.models.Action;

/**
 * Posted when an account-locked gridwall screen hands its stored gridwall action back to be
 * submitted again ("PreviousSubmit"). The retail and the prepay gridwall action models both are
 * actions, so either can be carried.
 */
public class GridwallActionEvent {

    private final Action actionMap;

    public GridwallActionEvent(Action actionMap) {
        this.actionMap = actionMap;
    }

    public Action getActionMap() {
        return actionMap;
    }
}
