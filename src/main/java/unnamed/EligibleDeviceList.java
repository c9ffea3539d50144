/*
 * Wraps the device list read from the EligibleDeviceList key; the list is null when that key is
 * absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EligibleDeviceList {

	@Expose
	@SerializedName("EligibleDeviceList")
	List<EligibleDevice> eligibleDevices;

	public List<EligibleDevice> getEligibleDevices() {
		return eligibleDevices;
	}
}
