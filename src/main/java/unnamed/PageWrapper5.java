/*
 * Wraps a BottomMessagePage under "Page" on top of BasePage, together with a "PageMap" whose
 * values stay unparsed JsonObject trees, so entries of any shape are accepted without a model
 * class.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class PageWrapper5 extends BasePage {
	public BottomMessagePage getPage() {
		return page;
	}
	@Expose
	@SerializedName("Page")
	private BottomMessagePage page;

	@Expose
	@SerializedName("PageMap")
	private HashMap<String, JsonObject> pageMap;

	public HashMap<String, JsonObject> getPageMap() {
		return pageMap;
	}
}
