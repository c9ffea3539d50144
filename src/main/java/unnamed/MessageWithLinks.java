/*
 * Binds one message from JSON through Gson: an optional prefix, main text and postfix, plus a
 * title and up to two link actions. BottomMessageSection holds these as list elements; the getters
 * return the parsed values, and any absent key reads as null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class MessageWithLinks {

	public String getTitle() {
		return title;
	}
	public String getMessagePrefix() {
		return messagePrefix;
	}
	public String getMessage() {
		return message;
	}
	public String getMessagePostfix() {
		return messagePostfix;
	}
	public ButtonActionWithExtraParams getLink() {
		return link;
	}
	public ButtonActionWithExtraParams getSecondaryLink() {
		return secondaryLink;
	}
	public String getSecondaryMessagePrefix() {
		return secondaryMessagePrefix;
	}
	/**
	 * Link actions are held as ButtonActionWithExtraParams objects, and the getters return the
	 * same instances Gson built.
	 */
	@SerializedName("link") @Expose private ButtonActionWithExtraParams link;
	@SerializedName("messagePrefix") @Expose private String messagePrefix;
	@SerializedName("message") @Expose private String message;
	@SerializedName("messagePostfix") @Expose private String messagePostfix;
	@SerializedName("secondaryLink") @Expose private ButtonActionWithExtraParams secondaryLink;
	@SerializedName("secondaryMessagePrefix") @Expose private String secondaryMessagePrefix;
	@SerializedName("title") @Expose private String title;
}
