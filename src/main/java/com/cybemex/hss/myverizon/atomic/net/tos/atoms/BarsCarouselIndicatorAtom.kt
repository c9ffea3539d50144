/*
 * Extends the base carousel indicator with currentIndicatorColor, so Gson fills that key alongside
 * every inherited key. It also adds a reflective toString.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import unnamed.ToStringHelper

open class BarsCarouselIndicatorAtom : BaseCarouselIndicatorAtom() {

    @SerializedName("currentIndicatorColor")
    var currentIndicatorColor: String? = null

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

}
