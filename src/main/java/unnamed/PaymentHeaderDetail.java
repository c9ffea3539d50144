/*
 * One payment header entry decoded by Gson: a title with its colour, text that goes before and
 * after it, and a link. The class defines no equals or hashCode, so two instances with the same
 * values are not equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class PaymentHeaderDetail {
	@SerializedName("title")
	private String title;

	@SerializedName("msgPrefix")
	private String msgPrefix;

	@SerializedName("titleColor")
	private String titleColor;

	@SerializedName("msgPostfix")
	private String msgPostfix;

	@SerializedName("link")
	private ButtonActionWithExtraParams link;

	public String getTitle() {
		return title;
	}

	public String getMsgPrefix() {
		return msgPrefix;
	}

	public String getTitleColor() {
		return titleColor;
	}

	public String getMsgPostfix() {
		return msgPostfix;
	}

	public ButtonActionWithExtraParams getLink() {
		return link;
	}
}
