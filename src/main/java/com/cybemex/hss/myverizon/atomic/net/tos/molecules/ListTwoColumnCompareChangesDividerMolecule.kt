/*
 * Holds a two-column divider with a label and a LineAtom on each side, filled by Gson from JSON
 * keys that match the field names exactly.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LineAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListTwoColumnCompareChangesDividerMolecule : BaseTransferObject() {
    @SerializedName("leftLabel")
    lateinit var leftLabel: LabelAtom
    /**
     * Stays unset if the JSON lacks leftLine or gives null, and reading it then throws.
     */
    @SerializedName("leftLine")
    lateinit var leftLine: LineAtom
    @SerializedName("rightLabel")
    lateinit var rightLabel: LabelAtom
    @SerializedName("rightLine")
    lateinit var rightLine: LineAtom
}
