/*
 * Reply body read from svcResp; Gson fills deviceNameExists as a string, not a boolean.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SvcResponseBody {

	@Expose
	@SerializedName("deviceNameExists")
	private String deviceNameExists;

	public String getDeviceNameExists() {
		return deviceNameExists;
	}
}
