package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One agreement of the retail terms and conditions, given by its HTML text, with the response info
 * and button map of ButtonResponse.
 */
public class VzwAgreement extends ButtonResponse {

    @SerializedName("agreementHTML")
    private String agreementHtml;

    public String getAgreementHtml() {
        return agreementHtml;
    }
}
