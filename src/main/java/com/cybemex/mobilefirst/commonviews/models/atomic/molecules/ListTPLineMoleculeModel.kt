/*
 * Holds up to four optional label atoms for a list line row: top, middle, bottom and right labels,
 * each defaulting to null.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

data class ListTPLineMoleculeModel(
        var topLabel: LabelAtomModel? = null,
        var middleLabel: LabelAtomModel? = null,
        var bottomLabel: LabelAtomModel? = null,
        var rightLabel: LabelAtomModel? = null) : BaseModel()
