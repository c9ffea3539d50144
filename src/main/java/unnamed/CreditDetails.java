package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.List;
import java.util.Map;

/**
 * Credit details module: the column header, one entry per credit activity, the text shown without history, and the buttons (e.g. claimNowLink).
 */
public class CreditDetails {

    @SerializedName("header")
    private CreditHeader header;

    @SerializedName("creditList")
    private List<CreditEntry> creditList;

    @SerializedName("noPaymentHistory")
    private String noPaymentHistory;

    @SerializedName("ButtonMap")
    private Map<String, ButtonAction> buttonMap;

    public CreditHeader getHeader() {
        return header;
    }

    public List<CreditEntry> getCreditList() {
        return creditList;
    }

    public String getNoPaymentHistory() {
        return noPaymentHistory;
    }

    public Map<String, ButtonAction> getButtonMap() {
        return buttonMap;
    }
}
