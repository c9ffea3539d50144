/*
 * Extends BasePage2 with a terms text and a list of tab buttons.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class TermsPage extends BasePage2 {

	/**
	 * Any of four keys fills this field; if several appear, the one read last wins. The tabs field
	 * likewise accepts tab or tabs.
	 */
	@SerializedName(value = "tncMsg", alternate = { "termsAndCond", "appleOfferText", "planInfoText" })
	@Expose
	private String termsMessage;

	@SerializedName(value = "tab", alternate = { "tabs" })
	@Expose
	private List<ButtonActionWithExtraParams> tabs;

	public List<ButtonActionWithExtraParams> getTabs() {
		return tabs;
	}

	public String getTermsMessage() {
		return termsMessage;
	}

}
