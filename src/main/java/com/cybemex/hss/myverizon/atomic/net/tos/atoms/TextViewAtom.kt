/*
 * Adds text view settings to EditTextAtom: editability, height, alignment, font styles,
 * placeholder color and border hiding.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import unnamed.ToStringHelper

class TextViewAtom : EditTextAtom() {
    @SerializedName("editable")
    var editable: Boolean = true

    @SerializedName("height")
    var height: Float? = null

    @SerializedName("textAlignment")
    var textAlignment: String? = null

    @SerializedName("placeholderFontStyle")
    var placeholderFontStyle: String? = null

    @SerializedName("fontStyle")
    var fontStyle: String? = null

    /**
     * Has no SerializedName, so its JSON key comes from Gson's field naming policy rather than a
     * fixed string.
     */
    var placeholderTextColor: String? = null

    @SerializedName("hideBorders")
    var hideBorders: Boolean = false

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
