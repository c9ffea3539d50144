/*
 * Wraps a PayOffDetailsList under manageDevicePayOffDetails, so the device cards sit two levels
 * down in the JSON.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ManageDevicePayOff {

    @Expose
    @SerializedName("manageDevicePayOffDetails")
    val manageDevicePayOffDetails: PayOffDetailsList? = null
}
