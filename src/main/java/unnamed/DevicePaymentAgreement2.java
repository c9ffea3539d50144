/*
 * Gson model that carries a device payment agreement as an HTML string, plus ButtonResponse's
 * fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DevicePaymentAgreement2 extends ButtonResponse{

	@SerializedName("devicePmtAgmtHTML")
	private String devicePmtAgmtHtml;

	public String getDevicePmtAgmtHtml() {
		return devicePmtAgmtHtml;
	}

}
