/*
 * Holds a country-picking page from JSON on top of BasePage4's fields: a message, destination
 * names, an invalid-country message, limits and links, with several numbers kept as strings.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryList extends BasePage4 {

	@Expose
	@SerializedName("cntryMessage")
	private String countryMessage;
	@Expose
	@SerializedName("DestinationList")
	private List<String> destinationList;
	@Expose
	@SerializedName("invalid_country_msg")
	private String invalidCountryMsg;
	/**
	 * The JSON key keeps this spelling while the getter is named getMaxAllowedCountries; only the
	 * key string decides matching, so the field name can change but the key cannot.
	 */
	@Expose
	@SerializedName("maxAllowedCountrys")
	private String maxAllowedCountrys;
	@Expose
	@SerializedName("addCountryLink")
	private String addCountryLink;

	/**
	 * These four fields have package access, unlike the private ones above, so code in the same
	 * package can set them directly.
	 */
	@Expose
	@SerializedName("primaryCountry")
	String primaryCountry;

	@Expose
	@SerializedName("secondaryCountry")
	String secondaryCountry;

	@Expose
	@SerializedName("footnote")
	String footnote;

	/**
	 * Arrives as text; the converter parses it.
	 */
	@Expose
	@SerializedName("selectedCount")
	String selectedCount;

	public String getMaxAllowedCountries() {
		return maxAllowedCountrys;
	}

	public String getAddCountryLink() {
		return addCountryLink;
	}

	public String getCountryMessage() {
		return countryMessage;
	}

	public List<String> getDestinationList() {
		return destinationList;
	}

	public String getInvalidCountryMsg() {
		return invalidCountryMsg;
	}

	public String getPrimaryCountry() {
		return primaryCountry;
	}

	public String getSecondaryCountry() {
		return secondaryCountry;
	}

	public String getFootnote() {
		return footnote;
	}

	public String getSelectedCount() {
		return selectedCount;
	}
}
