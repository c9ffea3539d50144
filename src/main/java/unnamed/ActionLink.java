package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The link of a support chat message: the action it opens when tapped.
 */
public class ActionLink implements Serializable {
    @Expose
    @SerializedName("action")
    private ActionModel3 action;

    public void setAction(ActionModel3 action) {
        this.action = action;
    }

    public ActionModel3 getActionModel() {
        return action;
    }

    /** The link action's type, or null without an action. */
    public String getActionType() {
        return action != null ? action.getActionType() : null;
    }
}
