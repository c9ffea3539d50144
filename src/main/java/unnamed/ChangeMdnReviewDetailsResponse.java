/*
 * Gson holder whose "Page" key is read as the ChangeMdnSuccessPage for the review-details screen.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ChangeMdnReviewDetailsResponse {

	@SerializedName("Page")
	private ChangeMdnSuccessPage page;

	public ChangeMdnSuccessPage getPage() {
		return page;
	}
}
