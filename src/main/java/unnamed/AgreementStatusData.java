package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * An agreement of the order review given by its HTML text, with the response info and button map
 * of BaseModule2.
 */
public class AgreementStatusData extends BaseModule2 {

    @SerializedName("agreementHTML")
    private String agreementHtml;

    public String getAgreementHtml() {
        return agreementHtml;
    }
}
