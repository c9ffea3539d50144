/*
 * Gson model of an ILD plan: description, amount, international plan id and a longer description,
 * all strings left null when their keys are missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class IldPlan {

	@SerializedName("planDesc")
	private String 	planDesc;

	@SerializedName("amount")
	private String amount;

    @SerializedName("intlPlanID")
    private String intlPlanId;

	public String getPlanDesc() {
		return planDesc;
	}

	public String getAmount() {
		return amount;
	}

	public String getIntlPlanId() { return intlPlanId; }

	public String getDescription() {
		return description;
	}

	@SerializedName("description")
	private String description;

}
