/*
 * Holds an image's source, fallback, size, corner radius and accessibility text, mapped to JSON
 * through Gson. Every field is nullable and is null when its key is absent.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class ImageAtom : BaseTransferObject() {

    @SerializedName("accessibilityText")
    var accessibilityText: String? = null

    @SerializedName("contentMode")
    var contentMode: String? = null

    @SerializedName("cornerRadius")
    var cornerRadius: Float? = null

    @SerializedName("fallbackImage")
    var fallbackImage: String? = null

    /**
     * height and width are read as whole numbers; null means the JSON gave no size.
     */
    @SerializedName("height")
    var height: Int? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("imageFormat")
    var imageFormat: String? = null

    @SerializedName("width")
    var width: Int? = null

    override fun toString(): String = ToStringHelper.reflectionToString(this)
}
