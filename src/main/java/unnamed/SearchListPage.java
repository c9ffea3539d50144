/*
 * Search-list page model adding a list size and an error code to CommonPage's fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Page of search list
 * 
 */
public class SearchListPage extends CommonPage {

	/**
	 * The size is kept as the raw JSON string, so it must be parsed to serve as a count.
	 */
	@SerializedName("searchListSize")
	private String searchListSize;

	@SerializedName("errorCode")
	private String errorCode;

	/**
	 * @return the searchListSize
	 */
	public String getSearchListSize() {
		return searchListSize;
	}

	public String getErrorCode() {
		return errorCode;
	}

}
