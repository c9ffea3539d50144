/*
 * Holds the text, image link and message list for a bottom message block, alongside whatever
 * BottomPromoBase adds. Gson fills the private fields by their serialized names, and the getters
 * hand them back unchanged, so any key missing from the JSON leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BottomMessageSection extends BottomPromoBase{

	public String getTitleColor() {
		return titleColor;
	}

	public String getBottomMessagePrefix() {
		return bottomMessagePrefix;
	}

	public String getBottomMessagePostfix() {
		return bottomMessagePostfix;
	}

	public String getBottomTitle() {
		return bottomTitle;
	}

	public String getImageURL() {
		return imageURL;
	}

	public String getBottomMessage() {
		return bottomMessage;
	}

	public List<MessageWithLinks> getBottomMessageList() {
		return bottomMessageList;
	}

	public String getBottomFootnote() {
		return bottomFootnote;
	}

	public String getSecondaryMessagePrefix() {
		return secondaryMessagePrefix;
	}

	@SerializedName("secondaryMessagePrefix") @Expose private String secondaryMessagePrefix;
	@SerializedName("bottomMessagePrefix") @Expose private String bottomMessagePrefix;
	@SerializedName("bottomMessagePostfix") @Expose private String bottomMessagePostfix;
	/**
	 * Each element is bound as a MessageWithLinks; the getter returns this same list object, so
	 * changes made through it show up here.
	 */
	@SerializedName("bottomMessageList") @Expose private List<MessageWithLinks> bottomMessageList;
	@SerializedName("bottomFootnote") @Expose private String bottomFootnote;
	@SerializedName("bottomMessage") @Expose
	private String bottomMessage;
	@SerializedName("imageURL") @Expose
	private String imageURL;
	@SerializedName("bottomTitle") @Expose
	private String bottomTitle;
	@SerializedName("titleColor") @Expose
	private String titleColor;
}
