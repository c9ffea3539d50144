/*
 * Holds card-security settings read from JSON: the JWToken, an ACS URL, a payload and transaction
 * id, BIN settings, a production flag, supported card types, the view ids involved and the list
 * under dataToSecure. Fields are private and readable only through getters, except
 * dataToSecureArr, which is also public.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SecureCardParams {

    @SerializedName("JWToken")
    private String JWToken;

    @SerializedName("acsUrl")
    private String acsUrl;

    @SerializedName("payLoad")
    private String payLoad;

    @SerializedName("transId")
    private String transId;

    /**
     * The BIN flag and timeout arrive as strings, not as a boolean and a number, so callers parse
     * them; they are null when absent.
     */
    @SerializedName("binProcessEventEnabled")
    private String binProcessEventEnabled;

    @SerializedName("binDetection")
    private String binDetection;

    @SerializedName("binProcessEventMaxTimeout")
    private String binProcessEventMaxTimeout;


    @SerializedName("isProduction")
    private boolean isProduction;

    @SerializedName("supportedCardTypes")
    private String supportedCardTypes;

    @SerializedName("cardTypeCheckEnabled")
    private boolean cardTypeCheckEnabled;

    @SerializedName("viewID")
    private List<String> viewID;


    @Expose
    @SerializedName("dataToSecure")
    public List<String> dataToSecureArr;

    public String getJWToken() {
        return JWToken;
    }

    public String getAcsUrl() {
        return acsUrl;
    }

    public String getPayLoad() {
        return payLoad;
    }

    public String getTransId() {
        return transId;
    }

    public String getBinProcessEventEnabled ()  { return binProcessEventEnabled; }

    public String getBinDetection ()  { return binDetection; }

    public String getBinProcessEventMaxTimeout ()  { return binProcessEventMaxTimeout; }

    public boolean isProduction() {
        return isProduction;
    }

    public String getSupportedCardTypes() {
        return supportedCardTypes;
    }

    public boolean isCardTypeCheckEnabled() {
        return cardTypeCheckEnabled;
    }

    public List<String> getViewID() {
        return viewID;
    }

    public List<String> getDataToSecureArr() {
        return dataToSecureArr;
    }
}
