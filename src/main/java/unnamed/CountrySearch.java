/*
 * Holds a country-search page from JSON: a search field and the countries as AddOnOption entries,
 * both null when their keys are missing.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.setup.net.tos.plans.international.SearchTextField;

import java.util.List;

public class CountrySearch extends BasePage4 {

	@Expose
	@SerializedName("searchTextField")
	private SearchTextField searchTextField;
	@Expose
	@SerializedName("countries")
	private List<AddOnOption> countries;

	public SearchTextField getSearchTextField() {
		return searchTextField;
	}

	public List<AddOnOption> getCountries() {
		return countries;
	}

}
