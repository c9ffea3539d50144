/*
 * Binds three dialog entries, keyed "confirmSave5GPwd", "restartRouterConfirm" and
 * "confirmShareWifiKey", each to a DialogInfo. An entry missing from the JSON leaves its getter
 * returning null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ConfirmDialogMap {
	@SerializedName("confirmSave5GPwd")
	private DialogInfo confirmSave5GPwd;
	@SerializedName("restartRouterConfirm")
	private DialogInfo restartRouterConfirm;
	@SerializedName("confirmShareWifiKey")
	private DialogInfo confirmShareWifiKey;

	public DialogInfo getConfirmSave5GPwd() {
		return confirmSave5GPwd;
	}

	public DialogInfo getRestartRouterConfirm() {
		return restartRouterConfirm;
	}

	public DialogInfo getConfirmShareWifiKey() {
		return confirmShareWifiKey;
	}

}
