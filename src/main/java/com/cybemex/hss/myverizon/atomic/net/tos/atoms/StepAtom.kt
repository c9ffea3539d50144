/*
 * Maps a step's JSON: required headline and state, optional body labels above and below, and icon
 * and line colors.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class StepAtom : BaseTransferObject() {
    @SerializedName("headline")
    lateinit var headline: LabelAtom
    @SerializedName("iconColor")
    var iconColor: String? = null
    @SerializedName("bodyTop")
    var bodyTop: LabelAtom? = null
    @SerializedName("bodyBottom")
    var bodyBottom: LabelAtom? = null
    @SerializedName("lineColor")
    var lineColor: String? = null
    /**
     * Like headline, a lateinit that throws on first read if the payload lacked the key.
     */
    @SerializedName("state")
    lateinit var state: String
}
