/*
 * Holds a caret's display settings, mapped to JSON through Gson; every field has a default here,
 * so a key missing from the JSON keeps the value written below.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class CaretViewAtom : BaseTransferObject() {

    @SerializedName("inverted")
    var inverted: Boolean = false

    @SerializedName("isHidden")
    var isHidden: Boolean = false

    @SerializedName("isOpaque")
    var isOpaque: Boolean = false

    @SerializedName("strokeColor")
    var strokeColor: String = "#000000"

    /**
     * The JSON key is strokeColor_inverted; this field pairs with the inverted flag above.
     */
    @SerializedName("strokeColor_inverted")
    var strokeColorInverted: String = "#FFFFFF"

    @SerializedName("lineWidth")
    var lineWidth: Float = 1.0f

    @SerializedName("size")
    var size: String = "medium"
}
