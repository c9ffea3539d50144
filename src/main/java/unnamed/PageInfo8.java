/*
 * Gson binding for the page object of an interstitial response. Each field reads the JSON key of
 * the same name, and a key missing from the JSON leaves its field null. The button map that
 * InterstitialConverter reads through getPage() is inherited from InterstitialSetupBasePage.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageInfo8 extends InterstitialSetupBasePage {
	@SerializedName("descriptionHeading")
	@Expose
	private String descriptionHeading;
	@SerializedName("description")
	@Expose
	private String description;

	@SerializedName("imageURL")
	@Expose
	private String imageURL;
	@SerializedName("primaryButtonBackgroundColor")
	@Expose
	private String primaryButtonBackgroundColor;
	@SerializedName("primaryButtonTextColor")
	@Expose
	private String primaryButtonTextColor;

	public String getDescription() {
		return description;
	}

	public String getDescriptionHeading() {
		return descriptionHeading;
	}

	public String getImageURL() {
		return imageURL;
	}

	public String getPrimaryButtonBackgroundColor() {
		return primaryButtonBackgroundColor;
	}

	public String getPrimaryButtonTextColor() {
		return primaryButtonTextColor;
	}
}
