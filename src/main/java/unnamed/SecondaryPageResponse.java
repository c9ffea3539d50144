package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 
 * A class to describe the response of any secondary page which does not contain a link of next page tag
 *
 */
public class SecondaryPageResponse extends ResponseEnvelope2 {
	/**
	 * Page deserializes into the shared PageContent3 model; null when absent.
	 */
	@SerializedName("Page")
	PageContent3 page;

	public PageContent3 getPage() {
		return page;
	}
}
