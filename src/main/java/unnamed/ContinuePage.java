/*
 * Adds to BasePage4 a continueLink string and a Links list of actions, both read by Gson; each
 * stays null when its key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class ContinuePage extends BasePage4 {
	@SerializedName("continueLink")
	private String continueLink;

	@SerializedName("Links")
	private List<ButtonActionWithExtraParams> links;

	public List<ButtonActionWithExtraParams> getLinks() {
		return links;
	}

	public String getContinueLink() {
		return continueLink;
	}

}
