package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 
 * A class to describe the response of a page detail like forum details page
 *
 */
public class PageDetailResponse extends ResponseEnvelope2 {
	/**
	 * Page deserializes into the shared PageContent3 model; null when absent.
	 */
	@SerializedName("Page")
	PageContent3 page;

	public PageContent3 getPage() {
		return page;
	}
}
