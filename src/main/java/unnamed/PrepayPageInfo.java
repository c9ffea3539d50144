/*
 * Gson model of the "Page" object in the mini guide response. slideList fixes the slide order, and
 * a null list gives no guide. showCheckMark is a string that the converter compares with "true".
 * headerLogo and miniguideFormat are stored on the model as button URL and button text.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrepayPageInfo {
	@SerializedName("screenHeading")
	private String screenHeading;
	@SerializedName("pageType")
	private String pageType;
	@SerializedName("slideList")
	private List<String> slideList;
	@SerializedName("showCheckMark")
	private String showCheckMark;
	@SerializedName("miniguideFormat")
	private String miniguideFormat;
	@SerializedName("headerLogo")
	private String headerLogo;
	@SerializedName("miniguide")
	private String miniguide;

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getPageType() {
		return pageType;
	}

	public List<String> getSlideList() {
		return slideList;
	}

	public String getShowCheckMark() { return showCheckMark; }

	public String getMiniguideFormat() {
		return miniguideFormat;
	}

	public String getHeaderLogo() {
		return headerLogo;
	}

	public String getMiniguide(){ return miniguide;}
}
