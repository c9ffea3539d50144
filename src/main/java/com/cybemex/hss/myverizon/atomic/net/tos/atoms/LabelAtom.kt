/*
 * Holds a text label's content and styling, mapped to JSON through Gson: plain text or html, font
 * settings, color, alignment and a list of AttributeStyle entries.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.models.TextAlignment
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class LabelAtom : BaseTransferObject() {

    @SerializedName("accessibilityText")
    var accessibilityText: String? = null

    /**
     * Read from the JSON key attributes; null when absent.
     */
    @SerializedName("attributes")
    var attributeStyles: List<AttributeStyle>? = null

    @SerializedName("fontName")
    var fontName: String? = null

    @SerializedName("fontSize")
    var fontSize: Float? = null

    @SerializedName("fontStyle")
    var fontStyle: String? = null

    @SerializedName("hero")
    var hero: Int? = null

    @SerializedName("html")
    var html: String? = null

    @SerializedName("text")
    var text: String? = null

    @SerializedName("textColor")
    var textColor: String? = null

    /**
     * Falls back to the string form of TextAlignment.LEFT when the JSON omits textAlignment.
     */
    @SerializedName("textAlignment")
    var textAlignment: String = TextAlignment.LEFT.toString()

    override fun toString(): String = ToStringHelper.reflectionToString(this)
}
