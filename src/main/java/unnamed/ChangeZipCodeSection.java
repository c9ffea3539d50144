package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The Class ChangeZipCodeSection.
 */
public class ChangeZipCodeSection extends BasePage7 {

	/**
	 * Instantiates a new change zip code section.
	 */
	public ChangeZipCodeSection() {

	}

	/**
	 * Gets the zip code text.
	 *
	 * @return the zip code text
	 */
	public String getZipCodeText() {
		// Label and value text come from separate keys; every other field is inherited from
		// BasePage7.
		return zipCodeText;
	}

	/**
	 * Gets the zip code val text.
	 *
	 * @return the zip code val text
	 */
	public String getZipCodeValText() {
		return zipCodeValText;
	}

	/** The zip code text. */
	@SerializedName("zipCodeText")
	private String zipCodeText;

	/** The zip code val text. */
	@SerializedName("zipCodeValText")
	private String zipCodeValText;

}
