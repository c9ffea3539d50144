/*
 * Store-search page model that adds a billing zip code, map switches, list and placeholder text,
 * and the selected store's id, name and next-step flag to CommonPage's fields, all read by Gson.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class StoreSearchPage2 extends CommonPage {
	@SerializedName("billingZipCode")
	private String billingZipCode;
	/**
	 * The map switches are strings, not booleans; whoever reads them decides which text counts as
	 * on.
	 */
	@SerializedName("enableGoogleMap")
	private String enableGoogleMap;
	/**
	 * The JSON key is enablestaticMap with a lowercase s, and it is matched by exact case.
	 */
	@SerializedName("enablestaticMap")
	private String enableStaticMap;
	@SerializedName("listResults")
	private String listResults;
	@SerializedName("searchBarPlaceHolder")
	private String searchBarPlaceHolder;

	/**
	 * @return the billingZipCode
	 */
	public String getBillingZipCode() {
		return billingZipCode;
	}

	/**
	 * @return the enableGoogleMap
	 */
	public String getEnableGoogleMap() {
		return enableGoogleMap;
	}

	/**
	 * @return the enableStaticMap
	 */
	public String getEnableStaticMap() {
		return enableStaticMap;
	}

	/**
	 * @return the listResults
	 */
	public String getListResults() {
		return listResults;
	}

	/**
	 * @return the searchBarPlaceHolder
	 */
	public String getSearchBarPlaceHolder() {
		return searchBarPlaceHolder;
	}

	/**
	 * Field order has no effect on Gson, so these later fields deserialize the same way as the
	 * ones above.
	 */
	@SerializedName("selectedStoreId")
	private String selectedStoreId;
	@SerializedName("nextStepFlag")
	private String nextStepFlag;
	@SerializedName("storeName")
	private String storeName;

	public String getSelectedStoreId() {
		return selectedStoreId;
	}

	public String getNextStepFlag() {
		return nextStepFlag;
	}

	public String getStoreName() {
		return storeName;
	}

}
