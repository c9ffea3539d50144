package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Condition attached to a support message: its type and the action that fulfils it ("click" when
 * the user must tap, "read" when reading the message is enough).
 */
public class ConditionMap {
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("action")
    private String action;

    public String getType() {
        return type;
    }

    public String getAction() {
        return action;
    }

    public boolean hasClickAction() {
        return "click".equalsIgnoreCase(action);
    }

    public boolean hasReadAction() {
        return "read".equalsIgnoreCase(action);
    }
}
