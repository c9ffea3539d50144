/*
 * Gson model for an icon's look, text and behavior flags. Every field is nullable, so a key
 * missing from the JSON leaves null rather than a default, and readers must choose their own
 * fallback.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class IconDetails {
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("align")
    val align: String? = null

    @SerializedName("textColor")
    val textColor: String? = null

    @SerializedName("draggable")
    val draggable: Boolean? = null

    /**
     * typeface, textSize and expandDuration are read as raw integers, and no units or mapping are
     * applied here.
     */
    @SerializedName("typeface")
    val typeface: Int? = null

    @SerializedName("textSize")
    val textSize: Int? = null

    @SerializedName("canCollapse")
    val canCollapse: Boolean? = null

    @SerializedName("expandDuration")
    val expandDuration: Int? = null

    @SerializedName("fontStyleName")
    val fontStyleName: String? = null

    @SerializedName("text")
    val text: String? = null

    @SerializedName("tooltip")
    val tooltip: String? = null

    @SerializedName("displayOrder")
    val displayOrder: Int? = null

    @SerializedName("iconResourceId")
    val iconResourceId: Int? = null

    @SerializedName("visible")
    val visible: Boolean? = null

    @SerializedName("enabled")
    val enabled: Boolean? = null

    @SerializedName("deepLink")
    val deepLink: String? = null

    @SerializedName("priority")
    val priority: Int? = null
}
