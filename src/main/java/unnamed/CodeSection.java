/*
 * Gson holder for a reward section with a single redemption code. Fields are read from the JSON
 * keys in their SerializedName annotations and stay null when a key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

/**
 * Reward detail section that shows a redemption code, its label and message, and a link.
 */
public class CodeSection {

    @SerializedName("template")
    private String template;

    @SerializedName("codeLabel")
    private String codeLabel;

    @SerializedName("code")
    private String code;

    @SerializedName("codeMessage")
    private String codeMessage;

    /**
     * The link is a ButtonActionWithExtraParams action rather than a plain URL string.
     */
    @SerializedName("codeLink")
    private ButtonActionWithExtraParams codeLink;

    public String getTemplate() {
        return template;
    }

    public String getCodeLabel() {
        return codeLabel;
    }

    public String getCode() {
        return code;
    }

    public String getCodeMessage() {
        return codeMessage;
    }

    public ButtonActionWithExtraParams getCodeLink() {
        return codeLink;
    }
}
