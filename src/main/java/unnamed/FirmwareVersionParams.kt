/*
 * Gson payload holding one required firmware version under the key firmwareVersion.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class FirmwareVersionParams (@SerializedName("firmwareVersion") private val firmwareVersion: String){}
