package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

import java.util.List;

/**
 * A StyledPage that also carries agreement text and a link. All styling fields are inherited.
 */
public class AgreementPage extends StyledPage {
    @SerializedName("agreementText")
    private String agreementText;

    @SerializedName("agreementLink")
    private String agreementLink;

    @SerializedName("displayText")
    private String displayText;

    @SerializedName("agreementMessage")
    private String agreementMessage;

    /**
     * The singular JSON key "tab" holds a list.
     */
    @SerializedName("tab")
    private List<ActionMap> tabs;

    /**
     * Read from "msg". The "message" key is already read by StyledPage, so getMsg() falls back to
     * it, as BasePage7.getMsg() read either key.
     */
    @SerializedName("msg")
    private String msg;

    public String getAgreementText() {
        return this.agreementText;
    }

    public String getAgreementLink() {
        return this.agreementLink;
    }

    public List<ActionMap> getTabs() {
        return tabs;
    }

    public String getDisplayText() {
        return displayText;
    }

    /**
     * The "msg" value, or else the "message" value inherited from StyledPage.
     */
    public String getMsg() {
        return msg != null ? msg : super.getMessage();
    }

    /**
     * Delegates to getMsg(). It does not return agreementMessage.
     */
    @Override
    public String getMessage() {
        return getMsg();
    }

    public String getAgreementMessage() {
        return agreementMessage;
    }
}
