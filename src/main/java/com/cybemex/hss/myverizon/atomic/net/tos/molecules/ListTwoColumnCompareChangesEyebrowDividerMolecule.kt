/*
 * Holds two divider columns, each made of an eyebrow label, a headline label and a LineAtom, all
 * filled by Gson.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LineAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListTwoColumnCompareChangesEyebrowDividerMolecule : BaseTransferObject() {
    /**
     * The key leftEyebrow differs in case from the field name leftEyeBrow; Gson matches on the
     * annotation string, so renaming the field keeps parsing intact but editing the key string
     * does not.
     */
    @SerializedName("leftEyebrow")
    lateinit var leftEyeBrow: LabelAtom
    @SerializedName("leftHeadline")
    lateinit var leftHeadLine: LabelAtom
    @SerializedName("leftLine")
    lateinit var leftLine: LineAtom
    @SerializedName("rightEyebrow")
    lateinit var rightEyeBrow: LabelAtom
    @SerializedName("rightHeadline")
    lateinit var rightHeadLine: LabelAtom
    @SerializedName("rightLine")
    lateinit var rightLine: LineAtom
}
