package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import unnamed.ToStringHelper

/**
 * Styling of one range of a label's text: the range (location, length) and what is applied to it
 * (type: colour, font, size, underline, strikethrough, image, action...).
 */
open class AttributeStyle {

    @SerializedName("type")
    var type: String? = null

    @SerializedName("location")
    var location: Int? = null

    @SerializedName("length")
    var length: Int? = null

    @SerializedName("textColor")
    var textColor: String? = null

    @SerializedName("size")
    var size: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("fontStyle")
    var fontStyle: String? = null

    @SerializedName("URL")
    var imageURL: String? = null

    @SerializedName("action")
    var action: Action? = null

    @SerializedName("pageType")
    var pageType: String? = null

    @SerializedName("actionType")
    var actionType: String? = null

    override fun toString(): String = ToStringHelper.reflectionToString(this)
}
