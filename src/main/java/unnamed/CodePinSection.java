/*
 * Gson holder for a reward section that pairs a code with a PIN. Every field is read from the JSON
 * key in its SerializedName, and each getter returns what was parsed, or null when that key was
 * absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

/**
 * Reward detail section that shows a code and a PIN together, each with its label, message and link.
 */
public class CodePinSection {

    @SerializedName("template")
    private String template;

    @SerializedName("codeLabel")
    private String codeLabel;

    @SerializedName("pinLabel")
    private String pinLabel;

    /**
     * The code and PIN are kept as strings, so any leading zeros sent in string values survive.
     */
    @SerializedName("code")
    private String code;

    @SerializedName("pin")
    private String pin;

    @SerializedName("codeMessage")
    private String codeMessage;

    @SerializedName("pinMessage")
    private String pinMessage;

    /**
     * The code and the PIN each carry their own link action, with the extra parameters that
     * ButtonActionWithExtraParams holds.
     */
    @SerializedName("codeLink")
    private ButtonActionWithExtraParams codeLink;

    @SerializedName("pinLink")
    private ButtonActionWithExtraParams pinLink;

    public String getTemplate() {
        return template;
    }

    public String getCodeLabel() {
        return codeLabel;
    }

    public String getPinLabel() {
        return pinLabel;
    }

    public String getCode() {
        return code;
    }

    public String getPin() {
        return pin;
    }

    public String getCodeMessage() {
        return codeMessage;
    }

    public String getPinMessage() {
        return pinMessage;
    }

    public ButtonActionWithExtraParams getCodeLink() {
        return codeLink;
    }

    public ButtonActionWithExtraParams getPinLink() {
        return pinLink;
    }
}
