/*
 * Gson payload for device setup that sends the pin, AR flags, advertised data, location as a raw
 * JsonArray, order number and AR trigger flag under their JSON keys.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

/**
 * The three AR flags default to false, but shouldTriggerAR defaults to null and so is left out of
 * the JSON when unset, as long as Gson runs with default settings.
 */
class DeviceSetupParams (@SerializedName("pin") val pin: String? = null, @SerializedName("arCapable") val arCapable: Boolean? = false, @SerializedName("arCoreUpdated") val arCoreUpdated: Boolean? = false, @SerializedName("arCoreDoNotUpdate") val arCoreDoNotUpdate: Boolean? = false,  @SerializedName("advertisedData") val advertisedData: String? = null,@SerializedName("deviceLocation") val deviceLocation : JsonArray? = null, @SerializedName("orderNumber") private val orderNumber: String? = null, @SerializedName("shouldTriggerAR") val shouldTriggerAR: Boolean? = null)
