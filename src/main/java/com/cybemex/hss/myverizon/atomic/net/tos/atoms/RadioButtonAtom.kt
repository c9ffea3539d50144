/*
 * Maps a radio button's JSON: selection, Action, enabled flag and group name.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class RadioButtonAtom : BaseTransferObject() {

    /**
     * Gson reads either the state or the selected key into this field; serializing writes state.
     */
    @SerializedName(value = "state", alternate = ["selected"])
    var state: Boolean?=null

    @SerializedName(value = "action")
    var action: Action?=null

    /**
     * Every button whose JSON omits radioGroupName gets the same default name from
     * FormGroup.DEFAULTRADIOGROUP.
     */
    @SerializedName(value = "radioGroupName")
    var radioGroupName: String? = FormGroup.DEFAULTRADIOGROUP.toString()

    @SerializedName(value = "enabled")
    var enabled: Boolean?=null

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
