/*
 * Module that lists DeviceItem3 entries along with a shared subtotal, message, flow and detail
 * link, each kept as the raw string from the JSON.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceListModule extends BaseModule2 {

	/**
	 * Parsed from the JSON key Devices with a capital D, and null when that key is absent.
	 */
	@SerializedName("Devices")
	private List<DeviceItem3> devices;

	@SerializedName("subtotalDue")
	private String subTotalDue;

	@SerializedName( value = "msg" , alternate = "message")
	private String message;

	@SerializedName("flow")
	private String flow;

	@SerializedName("detailLink")
	private String detailLink;

	public List<DeviceItem3> getDevices() {
		return devices;
	}


	public String getSubTotalDue() {
		return subTotalDue;
	}

	public String getMessage() {
		return message;
	}

	public String getFlow() {
		return flow;
	}

	public String getDetailLink() {
		return detailLink;
	}

}
