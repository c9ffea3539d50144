package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Agreement link page of the upgrade details: the page fields of BasePage7 and the upgrade amount.
 */
public class AgreementPagePayload extends BasePage7 {

    @SerializedName("upgradeAmount")
    private String upgradeAmount;

    public String getUpgradeAmount() {
        return upgradeAmount;
    }
}
