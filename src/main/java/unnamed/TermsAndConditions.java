package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Terms and conditions module of the order review: its texts and the customer agreements, with
 * the response info and button map of BaseModule2.
 */
public class TermsAndConditions extends BaseModule2 {

    @SerializedName("title")
    private String title;

    @SerializedName("primaryText")
    private String primaryText;

    @SerializedName("detailText")
    private String detailText;

    @SerializedName("secondaryText")
    private String secondaryText;

    @SerializedName("agreements")
    private List<CustomerAgreement> agreements;

    public String getTitle() {
        return title;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getDetailText() {
        return detailText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public List<CustomerAgreement> getAgreements() {
        return agreements;
    }
}
