/*
 * Maps a video's JSON: a required video string plus control, reset and autoplay flags.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class VideoAtom : BaseTransferObject() {

    /**
     * lateinit: reading it throws if the payload had no video key.
     */
    @SerializedName("video")
    lateinit var video: String

    @SerializedName("showControls")
    var showControls: Boolean = false

    @SerializedName("alwaysReset")
    var alwaysReset: Boolean = false

    /**
     * Autoplay is on unless the payload sets it false.
     */
    @SerializedName("autoPlay")
    var autoPlay: Boolean = true

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
