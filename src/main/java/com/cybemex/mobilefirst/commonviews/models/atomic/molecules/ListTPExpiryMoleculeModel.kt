/*
 * Describes a list molecule made of one optional image and an optional list of label atoms, both
 * defaulting to null.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

data class ListTPExpiryMoleculeModel(var image: ImageAtomModel? = null, var labels: List<LabelAtomModel>? = null) : BaseModel()
