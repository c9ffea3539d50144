package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Pages sent along with the upgrade details: the appraisal page, the agreement link page, the
 * trade-in requirements page and the image page. Any of them may be absent.
 */
public class UpgradePageMapPayload {

    @SerializedName("appraisalPage")
    private BasePage7 appraisalPage;

    @SerializedName("agreementPage")
    private AgreementPagePayload agreementPage;

    @SerializedName("requirementsPage")
    private RequirementsPagePayload requirementsPage;

    @SerializedName("shopImagePage")
    private ImageOverridePage shopImagePage;

    public BasePage7 getAppraisalPage() {
        return appraisalPage;
    }

    public AgreementPagePayload getAgreementPage() {
        return agreementPage;
    }

    public RequirementsPagePayload getRequirementsPage() {
        return requirementsPage;
    }

    public ImageOverridePage getShopImagePage() {
        return shopImagePage;
    }
}
