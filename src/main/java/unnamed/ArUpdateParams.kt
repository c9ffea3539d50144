/*
 * Gson payload carrying the AR capability flag, the AR update flag and the firmware version under
 * their JSON keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ArUpdateParams (@SerializedName("arCapable") private val arCapable: Boolean, @SerializedName("arCoreUpdated") private val arCoreUpdated: Boolean, @SerializedName("firmwareVersion") private val firmwareVersion: String?){}
