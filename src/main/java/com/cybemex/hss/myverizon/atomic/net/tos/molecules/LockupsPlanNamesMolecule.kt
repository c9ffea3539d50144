/*
 * Three lateinit label atoms filled by Gson from "headline", "subHeadline" and "body"; any key
 * missing from the JSON leaves its property unset, and reading it throws.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class LockupsPlanNamesMolecule : BaseTransferObject() {

    @SerializedName("headline")
    lateinit var headline: LabelAtom

    @SerializedName("subHeadline")
    lateinit var subHeadline: LabelAtom

    @SerializedName("body")
    lateinit var body: LabelAtom
}
