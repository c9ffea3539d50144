/*
 * Module map wrapper that exposes the EligibleLines object of an upgrade reply.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class EligibleLinesModule {

    @SerializedName("EligibleLines")
    private EligibleLines eligibleLines;

    public EligibleLines getEligibleLines() {
        return eligibleLines;
    }
}
