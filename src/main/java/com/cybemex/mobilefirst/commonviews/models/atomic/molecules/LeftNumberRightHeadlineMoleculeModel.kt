/*
 * Plain model holding a line-text label, an optional list of headline/body molecules and an
 * eyebrow label, all null by default.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadlineBodyMoleculeModel

data class LeftNumberRightHeadlineMoleculeModel(
    var lineText: LabelAtomModel? = null,
    var lineItems: List<HeadlineBodyMoleculeModel>? = null,
    var eyeBrowText: LabelAtomModel? = null
) : BaseModel()
