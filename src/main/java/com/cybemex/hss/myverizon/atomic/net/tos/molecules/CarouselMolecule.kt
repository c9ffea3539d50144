/*
 * Carries carousel settings read from JSON, each property bound to its key by @SerializedName,
 * with the initializers as the values kept when the object is built through its no-argument
 * constructor and a key is absent.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.models.Alignment
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class CarouselMolecule : BaseTransferObject() {
    @SerializedName("index")
    var index: Int = 0

    @SerializedName("border")
    var border: Boolean = false

    @SerializedName("selectable")
    var selectable: Boolean = false

    @SerializedName("spacing")
    var spacing: Int = 0

    /**
     * Nullable, so an absent height stays null instead of zero.
     */
    @SerializedName("height")
    var height: Int? = null

    @SerializedName("loop")
    var loop: Boolean = false

    @SerializedName("itemWidthPercent")
    var itemWidthPercent: Int? = null

    /**
     * Stored as text, starting as the string form of Alignment.LEADING.
     */
    @SerializedName("itemAlignment")
    var itemAlignment: String = Alignment.LEADING.toString()

    @SerializedName("paging")
    var paging: Boolean = true

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
