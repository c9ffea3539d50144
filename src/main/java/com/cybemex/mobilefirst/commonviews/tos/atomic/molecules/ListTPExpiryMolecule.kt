/*
 * Holds Gson-mapped data for one list row: an optional image atom and an optional list of label
 * atoms, both left null when the JSON omits them.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class ListTPExpiryMolecule: BaseTransferObject() {

    @SerializedName("image")
    var image: ImageAtom? = null

    @SerializedName("labels")
    var labels: List<LabelAtom>?=null
}
