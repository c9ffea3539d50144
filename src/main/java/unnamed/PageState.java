package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

/**
 * Page block of the view orders answers: the page identity and the tabs (orders, history) shown
 * across the top.
 */
public class PageState {
	@SerializedName("pageType")
	private String pageType;
	@SerializedName("screenHeading")
	private String screenHeading;
	@SerializedName("presentationStyle")
	private String presentationStyle;
	@SerializedName("title")
	private String title;
	@SerializedName("tabs")
	private List<ButtonActionWithExtraParams> tabs;

	public String getPageType() {
		return pageType;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}

	public String getTitle() {
		return title;
	}

	public List<ButtonActionWithExtraParams> getTabs() {
		return tabs;
	}
}
