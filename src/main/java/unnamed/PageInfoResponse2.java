package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 
 * A class to describe the response of a profile/post detail like forum details page
 *
 */
public class PageInfoResponse2 extends ResponseEnvelope2 {
	/**
	 * Page deserializes into the shared PageContent3 model; null when absent.
	 */
	@SerializedName("Page")
	PageContent3 page;

	public PageContent3 getPage() {
		return page;
	}
}
