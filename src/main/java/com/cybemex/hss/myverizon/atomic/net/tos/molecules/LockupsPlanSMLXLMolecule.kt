/*
 * Adds a "planLabel" atom to the headline, sub-headline and body trio; all four are lateinit and
 * set only through Gson deserialization.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class LockupsPlanSMLXLMolecule : BaseTransferObject() {

    @SerializedName("headline")
    lateinit var headline: LabelAtom

    @SerializedName("subHeadline")
    lateinit var subHeadline: LabelAtom
    /**
     * As with the other labels, reading this before a "planLabel" key is parsed throws.
     */
    @SerializedName("planLabel")
    lateinit var planLabel: LabelAtom
    @SerializedName("body")
    lateinit var body: LabelAtom
}
