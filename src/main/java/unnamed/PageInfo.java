package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

import java.util.List;

/**
 * A page of the shop flow with its tabs and display text, on top of the common page fields.
 */
public class PageInfo extends BasePage7 {

	@SerializedName("tab")
	private List<ActionMap> tabs;

	@SerializedName("displayText")
	private String displayText;

	public List<ActionMap> getTabs() {
		return tabs;
	}

	public String getDisplayText() {
		return displayText;
	}
}
