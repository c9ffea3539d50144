package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Request body sent with an action map: the action type and the state the page reached.
 */
public class ActionMapRequest {

    @SerializedName("actionType")
    private final String actionType;

    @SerializedName("successState")
    private final String successState;

    public ActionMapRequest(String actionType, String successState) {
        this.actionType = actionType;
        this.successState = successState;
    }

    public String getActionType() {
        return actionType;
    }

    public String getSuccessState() {
        return successState;
    }
}
