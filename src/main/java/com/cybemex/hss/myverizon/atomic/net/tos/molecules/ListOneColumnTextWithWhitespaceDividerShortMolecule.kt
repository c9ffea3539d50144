/*
 * Gson fills a short whitespace-divider row whose headline and body labels are both optional and
 * stay null when their keys are missing.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListOneColumnTextWithWhitespaceDividerShortMolecule : BaseTransferObject() {
    @SerializedName("headline")
    var headline: LabelAtom?=null
    @SerializedName("body")
    var body: LabelAtom? = null
}
