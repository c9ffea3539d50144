/*
 * Top-level wrapper whose single ManageNumberShare key holds the NumberShareDevices groups.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class NumberShareResponse {
    @SerializedName("ManageNumberShare")
	var manageNumberShare: NumberShareDevices? = null
		private set

}
