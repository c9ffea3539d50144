package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.CircularProgressBarAtomModel

/**
 * Card around a circular progress bar: title and message above the ring, the legend rows, a button
 * and a description shown when the ring has no slices. Every field defaults to null, so Java gets
 * a no-argument constructor too.
 */
data class CircularProgressBarMoleculeModel(
    var circularProgressBarAtom: CircularProgressBarAtomModel? = null,
    var title: LabelAtomModel? = null,
    var message: LabelAtomModel? = null,
    var leftShapeRightLabelList: List<LeftShapeRightLabelMoleculeModel>? = null,
    var buttonAtom: ButtonAtomModel? = null,
    var description: LabelAtomModel? = null
) : BaseModel()
