/*
 * A Gson model whose fields are filled only through their exposed serialized names; each getter
 * returns its field as parsed, and null when the key is missing from the JSON.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * One permission of the services page: its id, message, action and its own button map.
 */
public class PermissionItem {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("action")
    private String action;

    /**
     * The getter returns this map object itself, so a caller's changes to it show in the item.
     */
    @Expose
    @SerializedName("ButtonMap")
    private HashMap<String, ButtonActionWithExtraParams> buttonMap;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getAction() {
        return action;
    }

    public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }
}
