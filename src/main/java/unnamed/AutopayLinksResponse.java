/*
 * Response object that Gson fills with five nested payloads, one per annotated key: card entry,
 * tax breakdown, autopay setup, terms, and amount summary. Each getter returns its payload as
 * parsed. If a key is absent from the JSON, that getter returns null, so callers check before use.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AutopayLinksResponse {

    @SerializedName("AddCreditOrDebitPR")
    private CardDetailsPayload addCreditOrDebit;

    /**
     * Unlike the card field, these four fields are package-private, so code in this package can
     * read or set them directly without the getters.
     */
    @SerializedName("TaxesAndFeesBrkdnDetailsPR")
    TaxesAndFeesBrkdnDetails taxesAndFeesBrkdnDetails;
    @SerializedName("SetupAutopayPR")
    SetupAutopayDetails setupAutopay;
    @SerializedName("SetupAutopayTncLink")
    AutopayTncLink setupAutopayTnc;
    @SerializedName("SetupAutopayAmountDetailsLink")
    AutoPayAmountDetails setupAutopayAmountDetails;


    public TaxesAndFeesBrkdnDetails getTaxesAndFeesBrkdnDetails() {
        return taxesAndFeesBrkdnDetails;
    }

    public CardDetailsPayload getAddCreditOrDebit() {
        return addCreditOrDebit;
    }

    public SetupAutopayDetails getSetupAutopay() {
        return setupAutopay;
    }

    public AutopayTncLink getSetupAutopayTnc() {
        return setupAutopayTnc;
    }

    public AutoPayAmountDetails getSetupAutopayAmountDetails() {
        return setupAutopayAmountDetails;
    }
}
