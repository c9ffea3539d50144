package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

/**
 * One point on a map molecule: where it stands, the action a tap on it runs and the name of its
 * marker icon (absent means the model's default icon).
 */
open class MarkerMolecule : BaseTransferObject() {

    @SerializedName("latitude")
    var latitude: Double? = null

    @SerializedName("longitude")
    var longitude: Double? = null

    @SerializedName("action")
    var action: Action? = null

    @SerializedName("markerIcon")
    var markerIcon: String? = null
}
