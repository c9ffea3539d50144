/*
 * Binds one plan card from JSON through Gson: text, image, a PriceInfo price, a link, bottom
 * links, message lines and RowItem3 rows. MixAndMatchSection holds these cards in its list.
 * Getters return the parsed values directly; the two boolean flags default to false, and other
 * fields stay null when their keys are missing.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;
import java.util.List;

public class PlanCard6 {
	
	public String getDescription() {
		return description;
	}
	public ButtonActionWithExtraParams getLink() {
		return link;
	}
	public String getImageURL() {
		return imageURL;
	}
	public PriceInfo getPlanPrice() {
		return planPrice;
	}
	public String getMessage() {
		return message;
	}
	public String getTitle() {
		return title;
	}
	public String getPlanName() {
		return planName;
	}
	public String getDiscountText() {
		return discountText;
	}
	
	public String getMessagesTitle() {
		return messagesTitle;
	}
	
	public List<String> getMessages() {
		return messages;
	}
	
	@SerializedName("description")	@Expose	private String description;
	@SerializedName("link")		@Expose private ButtonActionWithExtraParams link;
	@SerializedName("imageURL")	@Expose	private String imageURL;
	@SerializedName("planPrice")	@Expose	private PriceInfo planPrice;
	@SerializedName("message")	@Expose	private String message;
	@SerializedName("title")	@Expose private String title;
	@SerializedName("planName") @Expose		private String planName;
	@SerializedName("discountText") 	private String discountText;
	@SerializedName("messagesTitle")	private String messagesTitle;
	@SerializedName("messages") 	private List<String> messages;
	/**
	 * Maps each link name to its action, using the property names of the bottomLinks JSON object
	 * as keys.
	 */
	@SerializedName("bottomLinks")		@Expose private HashMap<String, ButtonActionWithExtraParams> bottomLinks;
	@SerializedName("bottomMessage") private String bottomMessage;
	/**
	 * The initializer runs when Gson creates the object through its no-argument constructor, so an
	 * absent key reads as false.
	 */
	@SerializedName("bottomMessageBold") private boolean bottomMessageBold = false;
	public String getBottomMessage() {
		return bottomMessage;
	}
	public boolean isBottomMessageBold() {
		return bottomMessageBold;
	}
	public List<RowItem3> getRowItems() {
		return rowItems;
	}
	@SerializedName("rowItems") private List<RowItem3> rowItems;
	@SerializedName("bigImage") private boolean bigImage = false;// if bigImage is not found set default value to false
	public boolean isBigImage() {
		return bigImage;
	}
	public HashMap<String, ButtonActionWithExtraParams> getBottomLinks() {
		return bottomLinks;
	}

}
