package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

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

    /** The condition as a map: "type" and "action" with their values. */
    public HashMap<String, Object> getConditionValues() {
        HashMap<String, Object> values = new HashMap<String, Object>();
        values.put("type", type);
        values.put("action", action);
        return values;
    }

    public boolean hasClickAction() {
        return "click".equalsIgnoreCase(action);
    }

    public boolean hasReadAction() {
        return "read".equalsIgnoreCase(action);
    }
}
