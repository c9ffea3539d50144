package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One contact option as read from JSON.
 */
public class CommunicationOption implements Serializable {
    @Expose
    @SerializedName("communicationType")
    private String communicationType;
    @Expose
    @SerializedName("communicationTypeCode")
    private String communicationTypeCode;
    /**
     * Filled from "value" or "communicationValue". If both are present, the last one in the JSON
     * wins.
     */
    @Expose
    @SerializedName(value = "value", alternate = { "communicationValue"})
    private String value;
    @Expose
    @SerializedName("selected")
    private boolean selected;
    /**
     * A separate flag from communicationType. The two are taken as given and never checked against
     * each other here.
     */
    @Expose
    @SerializedName("email")
    private boolean email;

    /**
     * <p>Getter for the field <code>communicationType</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getCommunicationType() {
        return communicationType;
    }

    /**
     * <p>Getter for the field <code>communicationTypeCode</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getCommunicationTypeCode() {
        return communicationTypeCode;
    }

    /**
     * <p>Getter for the field <code>value</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getValue() {
        return value;
    }

    /**
     * <p>isSelected.</p>
     *
     * @return a boolean.
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * <p>isEmail.</p>
     *
     * @return a boolean.
     */
    public boolean isEmail() {
        return email;
    }
}
