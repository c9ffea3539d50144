/*
 * Gson-mapped tab entry with a label atom and an action; @field puts the names on the backing
 * fields, and the private setters leave Gson's reflective writes as the only way to fill them.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import unnamed.ToStringHelper

open class TabResponse {
    @field:SerializedName("label")
    var label: LabelAtom? = null
        private set
    @field:SerializedName("action")
    var action: Action? = null
        private set

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

}
