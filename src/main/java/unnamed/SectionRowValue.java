/*
 * One row in a bill section's list, decoded by Gson: title, id, label, message, amount, link, an
 * accessibility string, and two flags for selected and bold. The amount is kept as a string. With
 * no equals or hashCode, rows compare by identity, and absent boolean keys read as false.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class SectionRowValue {
	@SerializedName("title")
	private String title;
	@SerializedName("selected")
	private boolean selected;
	@SerializedName("id")
	private String id;
	@SerializedName("label")
	private String label;
	@SerializedName("link")
	private ButtonActionWithExtraParams link;
	@SerializedName("msg")
	private String msg;
	@SerializedName("amount")
	private String amount;
	@SerializedName("bold")
	private boolean bold;
	@SerializedName("accessibilityStr")
	private String accessibilityStr;

	public String getTitle() {
		return title;
	}

	public String getId() {
		return id;
	}

	public boolean isSelected() {
		return selected;
	}

	public ButtonActionWithExtraParams getLink() {
		return link;
	}

	public String getLabel() {
		return label;
	}

	public String getMsg() {
		return msg;
	}

	public String getAmount() {
		return amount;
	}

	public boolean isBold() {
		return bold;
	}

	public String getAccessibilityStr() {
		return accessibilityStr;
	}
}
