/*
 * Gson mapping of a module map that holds an amount breakup list and the paid amount info; a
 * missing key leaves its getter returning null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AmountInfoModule {
	@SerializedName("AmountBreakupList")
	ModuleLinksListResponse amountBreakupList;

	@SerializedName("AmountPaidInfoPR")
	AmountPaidInfo amountPaidInfo;

	public ModuleLinksListResponse getAmountBreakupList() {
		return amountBreakupList;
	}

	public AmountPaidInfo getAmountPaidInfo() {
		return amountPaidInfo;
	}


}
