package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

import java.util.List;

public class AgreementPage extends BasePage7 {

    @SerializedName("displayText")
    private String displayText;

    @SerializedName("agreementMessage")
    private String agreementMessage;

    /**
     * The singular JSON key "tab" holds a list.
     */
    @SerializedName("tab")
    private List<ActionMap> tabs;
    public List<ActionMap> getTabs() {
        return tabs;
    }

    public String getDisplayText() {
        return displayText;
    }

    /**
     * Delegates to getMsg() from BasePage7. It does not return agreementMessage.
     */
    public String getMessage() {
        return getMsg();
    }

    public String getAgreementMessage() {
        return agreementMessage;
    }
}
