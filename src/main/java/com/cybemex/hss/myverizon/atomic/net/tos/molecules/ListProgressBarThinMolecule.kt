/*
 * Carries the JSON data for a thin progress row: a headline and an optional body on the left, a
 * label and a line on the right, plus a progress bar.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LineAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ProgressBarAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListProgressBarThinMolecule : BaseTransferObject() {
    /**
     * This is the only nullable field, so it stays null when the leftBody key is absent, while a
     * missing key for any other field leaves that lateinit property unset and reading it throws.
     */
    @SerializedName("leftBody") var leftBody : LabelAtom? = null
    @SerializedName("leftHeadline") lateinit var leftHeadline : LabelAtom
    @SerializedName("rightLabel") lateinit var rightLabel : LabelAtom
    @SerializedName("rightBar") lateinit var rightBar : LineAtom
    @SerializedName("progressBar") lateinit var progressBar : ProgressBarAtom
}
