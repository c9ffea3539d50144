/*
 * Page model for changing a ZIP code: the base page fields plus two texts read from zipCodeText
 * and zipCodeValText, each null when absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ChangeZipCodePage extends BasePage3 {

	@SerializedName("zipCodeText")
	private String zipCodeText;

	@SerializedName("zipCodeValText")
	private String zipCodeValText;

	public String getZipCodeText() {
		return zipCodeText;
	}

	public String getZipCodeValText() {
		return zipCodeValText;
	}
}
