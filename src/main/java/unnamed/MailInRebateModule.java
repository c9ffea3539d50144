/*
 * Module shaped like DeviceListModule without flow or detail link. Its Devices list holds
 * MailInRebateDeviceItem entries, so the rebate fields are parsed too.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MailInRebateModule extends BaseModule2 {

	@SerializedName("Devices")
	private List<MailInRebateDeviceItem> devices;

	@SerializedName("subtotalDue")
	private String subTotalDue;

	@SerializedName(value = "msg" , alternate = "message")
	private String message;

	public List<MailInRebateDeviceItem> getDevices() {
		return devices;
	}

	public String getSubTotalDue() {
		return subTotalDue;
	}


	public String getMessage() {
		return message;
	}
}
