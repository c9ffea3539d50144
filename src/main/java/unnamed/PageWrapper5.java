package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageWrapper5 extends BasePage {
	public BottomMessagePage getPage() {
		return page;
	}
	/**
	 * Filled from the capitalized "Page" key; keys must match exactly, including case.
	 */
	@Expose
	@SerializedName("Page")
	private BottomMessagePage page;
}
