/*
 * Extends Page with a list of tab actions and a map of string analytics pairs, both read by Gson.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.List;
import java.util.Map;

public class TabbedPage5 extends Page {

	/**
	 * The JSON key is the singular "tab", though it fills a list.
	 */
	@SerializedName("tab")
	@Expose
	private List<ButtonAction> tabs;

	@SerializedName("analyticsData")
	@Expose
	private Map<String, String> analyticsData;

	public List<ButtonAction> getTabs() {
		return tabs;
	}

	public Map<String, String> getAnalyticsData() {
		return analyticsData;
	}
}
