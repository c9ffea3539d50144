package unnamed;

import com.google.gson.annotations.SerializedName;

public class MapPage3 extends BasePage7 {

	/**
	 * A flag kept as text, so an absent key gives null rather than false.
	 */
	@SerializedName("enableGoogleMap")
	private String enableGoogleMap;

	public String getEnableGoogleMap() {
		return enableGoogleMap;
	}

	/**
	 * Raw text of the "selectedOption" key; null when the response omits it.
	 */
	@SerializedName("selectedOption")
	private String selectedOption;

	public String getSelectedOption() {
		return selectedOption;
	}
}
