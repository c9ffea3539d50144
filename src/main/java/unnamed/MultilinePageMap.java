/*
 * Page map holding one alert page, read from promoCPCInterceptAlert or emptyCartAlert, whichever
 * key the JSON uses.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MultilinePageMap {

	@SerializedName(value = "promoCPCInterceptAlert", alternate = "emptyCartAlert")
	private CartAlertPage emptyCartAlert;

	public CartAlertPage getEmptyCartAlert() {
		return emptyCartAlert;
	}

}
