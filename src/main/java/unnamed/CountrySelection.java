/*
 * Holds a country-selection page from JSON: a selection limit kept as a string, candidate
 * destinations, a search field, advisory buttons, and two keyed maps of errors and top advisory
 * messages.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.setup.net.tos.plans.international.SearchTextField;

import java.util.HashMap;
import java.util.List;

public class CountrySelection extends BasePage4 {

	@Expose
	@SerializedName("maxSelectLimit")
	private String maxSelectLimit;
	@Expose
	@SerializedName("destinationList")
	private List<AddOnOption> destinationList;
	@Expose
	@SerializedName("searchTextField")
	private SearchTextField searchTextField;
	@Expose
	@SerializedName("advisoryButtons")
	private List<AdvisoryButton> advisoryButtons;
	/**
	 * The declared HashMap type makes Gson build a HashMap here, so the key order from the JSON is
	 * not kept.
	 */
	@Expose
	@SerializedName("errorMap")
	private HashMap<String, String> errorMap;
	@SerializedName("topAdvisoryMessages")
	private HashMap<String, PageAction2> topAdvisoryMessages;

	public String getMaxSelectLimit() {
		return maxSelectLimit;
	}

	public List<AddOnOption> getDestinationList() {
		return destinationList;
	}

	public SearchTextField getSearchTextField() {
		return searchTextField;
	}

	public List<AdvisoryButton> getAdvisoryButtons() {
		return advisoryButtons;
	}

	public HashMap<String, String> getErrorMap() {
		return errorMap;
	}

	public HashMap<String, PageAction2> getTopAdvisoryMessages() {
		return topAdvisoryMessages;
	}

}
