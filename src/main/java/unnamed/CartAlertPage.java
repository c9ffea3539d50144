/*
 * Alert page model that adds a list of ActionMap links to the base page fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap;

import java.util.List;

public class CartAlertPage extends BasePage3 {

	@SerializedName("Links")
	private List<ActionMap> links;

	/**
	 * Alias for getMsg, so it returns whichever of msg or message the JSON supplied.
	 */
	public String getMessage() {
		return getMsg();
	}

	public List<ActionMap> getLinks() {
		return links;
	}

}
