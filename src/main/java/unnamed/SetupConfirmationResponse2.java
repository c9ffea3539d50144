package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the confirmation pages that SetupConfirmationConverter2 parses: ResponseInfo and
 * PageMap from the base, and a "Page" that also carries a header title.
 */
public class SetupConfirmationResponse2 extends BaseResponse4 {

	@Expose
	@SerializedName("Page")
	private Page page;

	public Page getPage() {
		return page;
	}

	/**
	 * Confirmation page: the image page fields plus the header title.
	 */
	public static class Page extends ImageTabPage {

		@Expose
		@SerializedName("headerTitle")
		private String headerTitle;

		public String getHeaderTitle() {
			return headerTitle;
		}
	}
}
