/*
 * Describes one list row as deserialized from JSON: a left label, a right label and a multi-color
 * progress bar, each filled from the key named in its annotation rather than from the property
 * name.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.MultiColorProgressBarAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListProgressBarDataMolecule : BaseTransferObject()  {
    @SerializedName("leftLabel") lateinit var leftLabelText : LabelAtom
    @SerializedName("rightLabel") lateinit var rightLabelText : LabelAtom
    @SerializedName("progressBar") lateinit var multiColorProgressBar : MultiColorProgressBarAtom
}
