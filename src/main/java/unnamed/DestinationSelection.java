/*
 * Holds a destination-selection page from JSON: destination offers, existing and preselected ones,
 * links for adding, removing and choosing countries, limits, price text, progress and display
 * colours. Counts, price and progress stay strings, so any arithmetic happens in callers.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class DestinationSelection extends BasePage4 {

	@SerializedName("advisoryLink")
	private ButtonActionWithExtraParams advisoryLink;
	@SerializedName("advisoryMsgBgColour")
	private String advisoryMsgBgColour;
	@SerializedName("disableColor")
	private String disableColor;
	/**
	 * A missing key leaves this false, the default for a boolean field with no initializer.
	 */
	@SerializedName("sortDestinations")
	private boolean sortDestinations;
	@Expose
	@SerializedName("addDestinationLink")
	private ButtonAction addDestinationLink;
	@Expose
	@SerializedName("countryHeader")
	private String countryHeader;
	@Expose
	@SerializedName("countryLink1")
	private ButtonActionWithExtraParams countryLink1;
	@Expose
	@SerializedName("countryLink2")
	private ButtonActionWithExtraParams countryLink2;
	@Expose
	@SerializedName("destinationList")
	private List<OfferItem> destinationList;
	@Expose
	@SerializedName("existingDestinations")
	private List<OfferItem> existingDestinations;
	@Expose
	@SerializedName("formText")
	private String formText;
	/**
	 * Both limits stay as strings; compared as text, "10" sorts before "9", so they must be parsed
	 * before any numeric comparison.
	 */
	@Expose
	@SerializedName("maxAllowedCountries")
	private String maxAllowedCountries;
	@Expose
	@SerializedName("minAllowedCountries")
	private String minAllowedCountries;
	@Expose
	@SerializedName("removeLink")
	private ButtonAction removeLink;
	@Expose
	@SerializedName("totalPrice")
	private String totalPrice;
	@Expose
	@SerializedName("priceUnit")
	private String priceUnit;
	/**
	 * The JSON key is spelled "preselecteDestinations"; the field name differs, but only the key
	 * string controls matching.
	 */
	@Expose
	@SerializedName("preselecteDestinations")
	private List<OfferItem> preselectedDestinations;
	/**
	 * Arrives as text such as "40"; no parsing or range check is made here.
	 */
	@Expose
	@SerializedName("progressPercent")
	private String progressPercent;
	@Expose
	@SerializedName("placeholder")
	private String placeholder;

	public String getProgressPercent() {
		return progressPercent;
	}

	public ButtonActionWithExtraParams getCountryLink1() {
		return countryLink1;
	}

	public ButtonActionWithExtraParams getCountryLink2() {
		return countryLink2;
	}

	public ButtonAction getAddDestinationLink() {
		return addDestinationLink;
	}

	public String getCountryHeader() {
		return countryHeader;
	}

	public String getFormText() {
		return formText;
	}

	public String getMaxAllowedCountries() {
		return maxAllowedCountries;
	}

	public String getMinAllowedCountries() {
		return minAllowedCountries;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public String getPriceUnit() {
		return priceUnit;
	}

	public List<OfferItem> getDestinationList() {
		return destinationList;
	}

	public List<OfferItem> getPreselectedDestinations() {
		return preselectedDestinations;
	}

	public ButtonAction getRemoveLink() {
		return removeLink;
	}

	public String getPlaceholder() {
		return placeholder;
	}

	public String getDisableColor() {
		return disableColor;
	}

	public String getAdvisoryMsgBgColour() {
		return advisoryMsgBgColour;
	}

	/**
	 * Returns false unless the JSON explicitly sets sortDestinations to true.
	 */
	public boolean isSortDestinations() {
		return sortDestinations;
	}

	public ButtonActionWithExtraParams getAdvisoryLink() {
		return advisoryLink;
	}

	public List<OfferItem> getExistingDestinations() {
		return existingDestinations;
	}
}
