package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 
 * A class to describe the page response for community
 *
 */
public class PageResponse7 extends ResponseEnvelope2 {

	/** Content of the page */
	@SerializedName("Page")
	private ContentListPage page;

	/**
	 * 
	 * Getter for page
	 * 
	 * @return Returns page description.
	 */
	public ContentListPage getPage() {
		// Null when the JSON has no Page member.
		return page;
	}
}
