package unnamed;

import com.google.gson.annotations.SerializedName;

public class EligibleLinesModule2 {

    /**
     * Also filled from "ByodLineOverview", parsed into the same UpgradeEligibility type.
     */
    @SerializedName(value = "EligibleLines", alternate = {"ByodLineOverview"})
    private UpgradeEligibility eligibleLines;

    public UpgradeEligibility getEligibleLines() {
        return eligibleLines;
    }

}
