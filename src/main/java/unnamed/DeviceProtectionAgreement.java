/*
 * ButtonResponse carrying agreement markup, read as one string from the agreementHTML key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceProtectionAgreement extends ButtonResponse {

    @SerializedName("agreementHTML")
    private String agreementHtml;

    public String getAgreementHtml() {
        return agreementHtml;
    }
}
