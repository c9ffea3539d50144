/*
 * Serializable app configuration filled by Gson from the keys upgradeMsg, downloadURL and
 * mobileSsoTesUrl; each field starts as an empty string rather than null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppConfig3 implements Serializable{

	public AppConfig3() {
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getUpgradeMessage() {
		return upgradeMessage;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public void setUpgradeMessage(String upgradeMessage) {
		this.upgradeMessage = upgradeMessage;
	}

	/**
	 * The JSON key differs from the field name, and this field has no accessor.
	 */
	@SerializedName("mobileSsoTesUrl")
	private String mobileSsoUrl = "";

	@SerializedName("upgradeMsg")
	private String upgradeMessage = "";

	@SerializedName("downloadURL")
	private String downloadUrl = "";
}
