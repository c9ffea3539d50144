/*
 * Model pairing a shape colour string with title and message labels, all optional and null by
 * default.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

data class LeftShapeRightLabelMoleculeModel(
    var shapeColor: String? = null,
    var shapeTitle: LabelAtomModel? = null,
    var shapeMessage: LabelAtomModel? = null
) : BaseModel()
