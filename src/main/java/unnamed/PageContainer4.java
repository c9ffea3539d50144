/*
 * Holds only the DynamicPage read from the Page key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageContainer4 {
	@SerializedName("Page")
	private DynamicPage page;

	public DynamicPage getPage() {
		return page;
	}

}
