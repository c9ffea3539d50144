/*
 * Binds a page's bottom message block from JSON on top of BasePageInfo. It holds one message with
 * optional prefix and postfix strings, an image URL, a title color and a list of ActionListItems,
 * all read through plain getters.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BottomMessagePage extends BasePageInfo {
	@Expose
	@SerializedName("bottomMessage")
	private String bottomMessage;
	@Expose
	@SerializedName("imageURL")
	private String imageURL;
	@Expose
	@SerializedName("bottomMessagePrefix")
	private String bottomMessagePrefix;
	@Expose
	@SerializedName("bottomMessagePostfix")
	private String bottomMessagePostfix;
	/**
	 * Stays null, not empty, when "bottomMessageList" is absent, so callers must check before
	 * iterating it.
	 */
	@Expose
	@SerializedName("bottomMessageList")
	private List<ActionListItems> bottomMessageList;
	@Expose
	@SerializedName("titleColor")
	private String titleColor;

	public String getTitleColor() {
		return titleColor;
	}

	public String getBottomMessagePrefix() {
		return bottomMessagePrefix;
	}

	public String getBottomMessagePostfix() {
		return bottomMessagePostfix;
	}

	public String getImageURL() {
		return imageURL;
	}

	public String getBottomMessage() {
		return bottomMessage;
	}

	public List<ActionListItems> getBottomMessageList() {
		return bottomMessageList;
	}
}
