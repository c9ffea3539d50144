/*
 * Extends BasePage4 with help-page text, links, an item list and top and bottom StrikeoutButton
 * lists, all read by Gson from JSON.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class OrderHelpPage extends BasePage4 {

	@SerializedName("Links")
	private List<ButtonActionWithExtraParams> links;
	@SerializedName("description1")
	private String description1;
	@SerializedName("description2")
	private String description2;
	/**
	 * Accepts either description3 or returnPolicyTitle; if both keys appear, whichever Gson reads
	 * last is kept.
	 */
	@SerializedName(value ="description3", alternate= {"returnPolicyTitle"})
	private String description3;
	/**
	 * The key here is the capitalised ItemDetailsList; JSON keys are case-sensitive, so
	 * itemDetailsList would not bind.
	 */
	@SerializedName("ItemDetailsList")
	List<LineItem5> itemDetailsList;
	@SerializedName(value="topLinks")
	@Expose
	List<StrikeoutButton> topLinks;
	@Expose
	@SerializedName(value="bottomLinks")
	List<StrikeoutButton> bottomLinks;

	public List<LineItem5> getItemDetailsList() {
		return itemDetailsList;
	}

	public List<StrikeoutButton> getTopLinks() {
		return topLinks;
	}

	public List<StrikeoutButton> getBottomLinks() {
		return bottomLinks;
	}

	public String getDescription1() {
		return description1;
	}

	public String getDescription2() {
		return description2;
	}

	public String getDescription3() {
		return description3;
	}

	public List<ButtonActionWithExtraParams> getLinks() {
		return links;
	}

}
