/*
 * Gson model for a grid of selectable boxes, with a box color, a column count and a selected
 * accent color.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class RadioBoxGroup : BaseTransferObject() {

    @SerializedName("boxesColor")
    val boxesColor: String? = null

    @SerializedName("numColumns")
    val numColumns: Int? = null

    @SerializedName("boxes")
     lateinit var  boxes: List<SelectableBox>

    @SerializedName("selectedAccentColor")
    val selectedAccentColor:String? =null
}
