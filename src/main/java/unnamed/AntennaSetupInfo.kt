/*
 * Gson reads antenna setup copy into three optional text blocks by JSON key, each holding a
 * message and a title.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AntennaSetupInfo {

    @SerializedName("SelectAntenna")
    val selectAntenna: TextBlock? = null

    @SerializedName("Instructions")
    val instructions: TextBlock? = null

    @SerializedName("HelpInfo")
    val helpInfo: TextBlock? = null

    class TextBlock {

        val message: String? = null

        val title: String? = null
    }
}
