/*
 * Gson wrapper for the IntlCurrentPlan key; the getter returns null when that key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class IntlCurrentPlanResponse {

    @SerializedName("IntlCurrentPlan")
    IntlCurrentPlan intlCurrentPlan;

    public IntlCurrentPlan getIntlCurrentPlan() {
        return intlCurrentPlan;
    }
}
