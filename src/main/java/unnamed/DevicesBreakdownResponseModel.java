/*
 * Deserialized top-level device breakdown: subtotal, messages, a flow value, footer text and the
 * per-device details that BreakdownConverter.convertDevicesBreakdown turns into a
 * DevicesBreakdownModel.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DevicesBreakdownResponseModel extends BaseResponseModel {

	@SerializedName(value="msg", alternate = "message")
	private String message;

	@SerializedName("flow")
	private String flow;

	@SerializedName("detailLink")
	private String detailLink;

	@SerializedName("subtotalDue")
	private String subTotalDue;

	@SerializedName("subtotalDueSubtitle")
	private String subtotalDueSubtitle;

	@SerializedName("bottomText")
	private String bottomText;
	
	/**
	 * The key is matched with its capital D. If the key is absent the list stays null, and the
	 * converter then adds no devices.
	 */
	@SerializedName("Devices")
	private List<DeviceDetailsResponseModel> devices;

	public List<DeviceDetailsResponseModel> getDevices() {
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

	public String getSubtotalDueSubtitle() {
		return subtotalDueSubtitle;
	}

	public String getBottomText() {
		return bottomText;
	}
}
