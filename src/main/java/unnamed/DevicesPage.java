/*
 * Holds a device list page from JSON: DeviceInfo12 entries, a ButtonInfo link and a list of
 * ButtonAction tabs.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.ArrayList;

public class DevicesPage extends BasePage4 {

	@Expose
	@SerializedName("ircLink")
	private ButtonInfo ircLink;
	/**
	 * Declared as ArrayList, so Gson builds an ArrayList for this field and for tab.
	 */
	@Expose
	@SerializedName("devicesList")
	private ArrayList<DeviceInfo12> devicesList;
	@Expose
	@SerializedName("tab")
	private ArrayList<ButtonAction> tab;

	public ArrayList<DeviceInfo12> getDevicesList() {
		return devicesList;
	}

	public ButtonInfo getIrcLink() {
		return ircLink;
	}

	public ArrayList<ButtonAction> getTab() {
		return tab;
	}

}
