package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

/**
 * Gson model of the account dollar credit shown on the bill and split payment pages: the credit
 * amount and its message, the due message, a struck-through text, the applied text color, and the
 * links to edit or apply the credit.
 */
public class VzDollarInfo {

	@SerializedName("vzDollar")
	private String vzDollar;

	@SerializedName("vzDollarMsg")
	private String vzDollarMsg;

	@SerializedName("dueMessage")
	private String dueMessage;

	@SerializedName("strikeText")
	private String strikeText;

	@SerializedName("appliedTextColor")
	private String appliedTextColor;

	@SerializedName("editLink")
	private ButtonActionWithExtraParams editLink;

	@SerializedName("applyLink")
	private ButtonActionWithExtraParams applyLink;

	public String getVzDollar() {
		return vzDollar;
	}

	public String getVzDollarMsg() {
		return vzDollarMsg;
	}

	public String getDueMessage() {
		return dueMessage;
	}

	public String getStrikeText() {
		return strikeText;
	}

	public String getAppliedTextColor() {
		return appliedTextColor;
	}

	public ButtonActionWithExtraParams getEditLink() {
		return editLink;
	}

	public ButtonActionWithExtraParams getApplyLink() {
		return applyLink;
	}
}
