/*
 * Gson transfer object for a chat support bar. It holds an image and label, an Action, an optional
 * vertical bar with its color, and a list of cyclic label strings with a Long frequency.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class ChatSupportBarMolecule: BaseTransferObject() {

    @SerializedName("image")
    var image : ImageAtom? = null

    @SerializedName("label")
    var label : LabelAtom? = null

    /**
     * This is the atomic transfer-object Action, not com.cybemex.mobilefirst.core.models.Action.
     */
    @SerializedName("action")
    var action : Action? = null

    /**
     * Boolean? rather than Boolean, so a missing key stays null instead of false.
     */
    @SerializedName("showVerticalBar")
    var showVerticalBar : Boolean? = null

    @SerializedName("verticalBarColor")
    var verticalBarColor : String? = null

    /**
     * ArrayList rather than List, so the deserialized strings can be changed in place.
     */
    @SerializedName("cyclicLabel")
    var cyclicLabel : ArrayList<String>? = null

    /**
     * Long? so an absent cyclicLabelFrequency key reads as null, not zero.
     */
    @SerializedName("cyclicLabelFrequency")
    var cyclicLabelFrequency : Long? = null

}
