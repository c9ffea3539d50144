/*
 * Holds carousel indicator settings mapped by Gson. Fields with initializers keep them when the
 * key is absent, for example position 20, enabled and animated true, currentIndex 0.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class BaseCarouselIndicatorAtom : BaseTransferObject() {

    @SerializedName("currentIndex")
    var currentIndex: Int = 0

    @SerializedName("accessibilityHasSlidesInsteadOfPage")
    var accessibilityHasSlidesInsteadOfPage = false

    @SerializedName("alwaysSendAction")
    var alwaysSendAction = false

    @SerializedName("hidesForSinglePage")
    var hidesForSinglePage = false

    @SerializedName("indicatorColor")
    var indicatorColor: String? = null

    @SerializedName("disabledIndicatorColor")
    var disabledIndicatorColor: String? = null

    /**
     * This is a Float, so a JSON integer such as 12 still reads as 12.0.
     */
    @SerializedName("position")
    var position = 20f

    @SerializedName("enabled")
    var enabled = true

    @SerializedName("animated")
    var animated = true

}
