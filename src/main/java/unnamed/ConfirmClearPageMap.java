/*
 * Binds the "confirmClearParentalCtrl" page-map entry to a ConfirmMessage, leaving it null when
 * that key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ConfirmClearPageMap {

	@SerializedName("confirmClearParentalCtrl")
	private ConfirmMessage confirmClearParentalCtrl;

	public ConfirmMessage getConfirmClearParentalCtrl() {
		return confirmClearParentalCtrl;
	}
}
