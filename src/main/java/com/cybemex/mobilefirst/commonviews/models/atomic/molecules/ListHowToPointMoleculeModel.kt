/*
 * Pairs a number label with a point label in one BaseModel. The data class generates equals,
 * hashCode and copy from both fields.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

data class ListHowToPointMoleculeModel(
    var numberLabel: LabelAtomModel? = null,
    var pointLabel: LabelAtomModel? = null
)  : BaseModel()
