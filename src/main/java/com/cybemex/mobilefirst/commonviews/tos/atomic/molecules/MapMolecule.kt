/*
 * Gson-mapped map settings: marker molecules, a user-enabled flag and a zoom level, all nullable
 * so a missing key stays distinct from false or zero.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class MapMolecule : BaseTransferObject() {

    @SerializedName("markerPoints")
    var markerPoints: List<MarkerMolecule>?=null

    @SerializedName("isUserEnabled")
    var isUserEnabled: Boolean? = null

    @SerializedName("zoomLevel")
    var zoomLevel: Float? = null
}
