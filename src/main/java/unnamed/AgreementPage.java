package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A StyledPage that also carries agreement text and a link. All styling fields are inherited.
 */
public class AgreementPage extends StyledPage {
    @SerializedName("agreementText")
    private String agreementText;

    @SerializedName("agreementLink")
    private String agreementLink;

    public String getAgreementText() {
        return this.agreementText;
    }

    public String getAgreementLink() {
        return this.agreementLink;
    }
}
