/*
 * Maps a web view's JSON: htmlPath, url and htmlString, all nullable and not checked against each
 * other here, plus a script, call handler, border color and height.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class WebViewAtom : BaseTransferObject() {
    @SerializedName("htmlPath")
    var htmlPath: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("htmlString")
    var htmlString: String? = null

    @SerializedName("jsScript")
    var jsScript: String? = null

    @SerializedName("borderColor")
    var borderColor: String? = null

    /**
     * Double, not Float as in TextViewAtom; null when the payload omits height.
     */
    @SerializedName("height")
    var height: Double? = null

    @SerializedName("callHandler")
    var callHandler: String? = null

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
