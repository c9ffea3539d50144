/*
 * Holds a device-picking page from JSON: LineSummary rows under the mtnDetails key, a selection
 * limit kept as a string, and advisory buttons whose equality depends only on their advisory
 * lists.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceSelection extends BasePage4 {

	@Expose
	@SerializedName("mtnDetails")
	private List<LineSummary> mtnDetails;
	@Expose
	@SerializedName("deviceSelectLimit")
	private String deviceSelectLimit;
	@Expose
	@SerializedName("advisoryButtons")
	private List<AdvisoryButton> advisoryButtons;

	public String getDeviceSelectLimit() {
		return deviceSelectLimit;
	}

	public List<LineSummary> getMtnDetails() {
		return mtnDetails;
	}

	public List<AdvisoryButton> getAdvisoryButtons() {
		return advisoryButtons;
	}

}
