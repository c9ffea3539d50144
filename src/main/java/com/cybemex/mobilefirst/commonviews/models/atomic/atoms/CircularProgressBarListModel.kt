/*
 * One entry of a circular progress bar: an optional color and labels, and a percentage that reads
 * 0 until set.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.atoms

import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

class CircularProgressBarListModel : BaseModel() {
    var color: String? = null
    var percentage: Float = 0f
    var label: LabelAtomModel? = null
    var message: LabelAtomModel? = null
}
