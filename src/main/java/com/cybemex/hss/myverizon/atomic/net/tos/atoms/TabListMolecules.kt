/*
 * One page of a TabLayoutAtom: an optional title and the DelegateModel list read from the
 * molecules key, both null when absent.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import unnamed.ToStringHelper

open class TabListMolecules {
    @SerializedName("title")
    val title: String?=null

    @SerializedName("molecules")
    val molecules: List<DelegateModel>?=null

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
