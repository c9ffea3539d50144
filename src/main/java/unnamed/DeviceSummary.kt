/*
 * Summarises one device with a message, status, coloured change text, a selection flag, a name and
 * a MAC string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DeviceSummary {
    @SerializedName("message")
    val message: String? = null

    @SerializedName("status")
    val status: String? = null

    @SerializedName("changeTxtMap")
    val changeTextMap: TextColorMessage? = null

    @SerializedName("selected")
    val selected: Boolean? = null

    /**
     * Accepts either Name or name; if both appear, Gson keeps the later one.
     */
    @SerializedName(value = "Name", alternate = ["name"])
    val name: String? = null

    @SerializedName("MAC")
    val mac: String? = null
}
