package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * A condition attached to a chat message option: its type and action, the messages to go to on
 * success or failure, extra parameters and whether the answer is sent encrypted.
 */
public class ConditionMapResponse {

    @SerializedName("type")
    private String type;

    @SerializedName("action")
    private String action;

    @SerializedName("successMsgID")
    private int successMsgID;

    @SerializedName("failureMsgID")
    private int failureMsgID;

    @SerializedName("extraParam")
    private HashMap<String, Object> extraParam;

    @SerializedName("shouldEncrypt")
    private boolean shouldEncrypt;

    public String getType() {
        return type;
    }

    public String getAction() {
        return action;
    }

    public int getSuccessMsgID() {
        return successMsgID;
    }

    public int getFailureMsgID() {
        return failureMsgID;
    }

    public HashMap<String, Object> getExtraParam() {
        return extraParam;
    }

    public boolean isShouldEncrypt() {
        return shouldEncrypt;
    }
}
