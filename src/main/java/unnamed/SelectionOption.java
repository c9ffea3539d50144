/*
 * Gson model of one selectable option, the element type of PageScreen's selection list. Most
 * fields take alternate JSON keys, so several option shapes land in one class.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class SelectionOption {

    /**
     * Filled from preSelected or selected; false when neither is present.
     */
    @Expose
    @SerializedName(alternate = "selected", value = "preSelected")
    private boolean preSelected;

    @Expose
    @SerializedName(alternate = "selectionActionMap", value = "link")
    private ButtonActionWithExtraParams link;

    /**
     * Read from id or mtn, with the last one read winning if both appear.
     */
    @Expose
    @SerializedName(alternate = "mtn", value = "id")
    private String id;

    /**
     * Holds whichever of effectiveDate, title or deviceNickName the payload supplies, so its
     * meaning depends on the source list.
     */
    @Expose
    @SerializedName(alternate = {"title", "deviceNickName"}, value = "effectiveDate")
    private String effectiveDate;

    @Expose
    @SerializedName(alternate = "desc", value = "message")
    private String message;

    @Expose
    @SerializedName("additionalMsg")
    private String additionalMessage;

    /**
     * A primitive, so it reads false when disableAction is absent.
     */
    @Expose
    @SerializedName("disableAction")
    private boolean disableAction;

    public boolean isPreSelected() {
        return preSelected;
    }

    public ButtonActionWithExtraParams getLink() {
        return link;
    }

    public String getId() {
        return id;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getMessage() {
        return message;
    }

    public String getAdditionalMessage() {
        return additionalMessage;
    }

    public boolean isDisableAction() {
        return disableAction;
    }
}
