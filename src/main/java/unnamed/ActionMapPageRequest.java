package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of an action-map page: the action type and the state the page reached.
 */
public class ActionMapPageRequest {

    @SerializedName("actionType")
    private final String actionType;

    @SerializedName("successState")
    private final String successState;

    public ActionMapPageRequest(String actionType, String successState) {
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
