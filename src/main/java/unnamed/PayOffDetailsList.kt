/*
 * Holds the device cards read from the payOffDetails key; null when the key is absent.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayOffDetailsList {

    @Expose
    @SerializedName("payOffDetails")
    val payOffDetails: List<DeviceCard>? = null
}
