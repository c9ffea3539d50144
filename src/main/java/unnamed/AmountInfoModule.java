package unnamed;

import com.google.gson.annotations.SerializedName;

public class AmountInfoModule {
	@SerializedName("AmountBreakupList")
	AmountBreakupList amountBreakupList;

	/**
	 * The amount paid section comes from the AmountPaidInfoPR key.
	 */
	@SerializedName("AmountPaidInfoPR")
	AmountPaidInfo amountPaidInfo;

	public AmountBreakupList getAmountBreakupList() {
		return amountBreakupList;
	}

	public AmountPaidInfo getAmountPaidInfo() {
		return amountPaidInfo;
	}


}
