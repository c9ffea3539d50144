package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

/**
 * One selectable option. Alternate key names let the same class read several payload shapes.
 */
public class EffectiveDateOption {
    /**
     * Filled from "effectiveDate", "title" or "deviceNickName". When more than one is present,
     * Gson keeps the last one in the JSON.
     */
    @Expose
    @SerializedName(value = "effectiveDate", alternate = {"title", "deviceNickName"})
    private String effectiveDate;
    @Expose
    @SerializedName(value = "message", alternate = { "desc"})
    private String message;
    @Expose
    @SerializedName("additionalMsg")
    private String additionalMsg;
    @Expose
    @SerializedName(value = "link", alternate = { "selectionActionMap"})
    private ButtonActionWithExtraParams link;
    /**
     * Filled from "id" or "mtn".
     */
    @Expose
    @SerializedName(value = "id", alternate = { "mtn"})
    private String id;
    /**
     * Filled from "preSelected" or "selected", and false when neither key is present.
     */
    @Expose
    @SerializedName(value = "preSelected", alternate = { "selected"})
    private boolean preSelected;

    /**
     * <p>getter for preSelected.</p>
     *
     * @return a boolean.
     */
    public boolean isPreSelected() {
        return preSelected;
    }

    /**
     * <p>Getter for the field <code>link</code>.</p>
     *
     * @return a {@link com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams} object.
     */
    public ButtonActionWithExtraParams getLink() {
        return link;
    }

    /**
     * <p>Getter for the field <code>id</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getId() {
        return id;
    }

    /**
     * <p>Getter for the field <code>effectiveDate</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getEffectiveDate() {
        return effectiveDate;
    }

    /**
     * <p>Getter for the field <code>message</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getMessage() {
        return message;
    }

    /**
     * <p>Getter for the field <code>additionalMsg</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getAdditionalMsg() {
        return additionalMsg;
    }
}
