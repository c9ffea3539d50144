/*
 * Gson model of a reward detail section holding a PIN, its label and message, a template name and
 * a link action. Each field is filled from the JSON key named in its annotation and stays null
 * when that key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

/**
 * Reward detail section that shows a PIN, its label and message, and a link.
 */
public class PinSection {

    @SerializedName("template")
    private String template;

    @SerializedName("pinLabel")
    private String pinLabel;

    @SerializedName("pin")
    private String pin;

    @SerializedName("pinMessage")
    private String pinMessage;

    @SerializedName("pinLink")
    private ButtonActionWithExtraParams pinLink;

    public String getTemplate() {
        return template;
    }

    public String getPinLabel() {
        return pinLabel;
    }

    public String getPin() {
        return pin;
    }

    public String getPinMessage() {
        return pinMessage;
    }

    public ButtonActionWithExtraParams getPinLink() {
        return pinLink;
    }
}
