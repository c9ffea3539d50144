/*
 * Carries the text of a payment confirmation page: its page type, title, confirmation message and
 * a separate message for future-dated payments, plus the list of link actions read from the
 * capitalized JSON key Links.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.List;

public class ConfirmPaymentPage {

    @SerializedName("pageType")
	private String pageType;

	public String getPageType() {
		return pageType;
	}

	@SerializedName("payConfirmMsg")
	private String message;
	
	@SerializedName("payConfirmFutureMsg")
	private String payConfirmFutureMsg;
	
	@SerializedName("title")
	private String title;

	@SerializedName("Links")
	private List<ButtonAction> actions;
	
	public String getMessage() {
		return message;
	}
	
	public String getPayConfirmFutureMsg() {
		return payConfirmFutureMsg;
	}
	
	public String getTitle() {
		return title;
	}
	
	public List<ButtonAction> getActions() {
		return actions;
	}

}
