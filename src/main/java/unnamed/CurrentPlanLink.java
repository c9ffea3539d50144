/*
 * Filled by Gson with an id, two message lines, an icon name and the action to run, and nothing is
 * derived or checked.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

/**
 * Properties of a link to the current plan.
 */
public class CurrentPlanLink {
    @Expose
    @SerializedName("id")
    String id;

    @Expose
    @SerializedName("message")
    String message;

    @Expose
    @SerializedName("message2")
    String message2;

    @Expose
    @SerializedName("icon")
    String icon;

    /**
     * The key is the capitalised Action; because Gson matches names case-sensitively, a lowercase
     * action key leaves this field null.
     */
    @Expose
    @SerializedName("Action")
    ButtonAction action;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getMessage2() {
        return message2;
    }

    public String getIcon() {
        return icon;
    }

    public ButtonAction getAction() {
        return action;
    }
}
