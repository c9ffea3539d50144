/*
 * Describes a circular progress bar made of several entries, each a CircularProgressBarListModel.
 * It adds a shared thickness, background and default color, plus optional title and message
 * labels.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.atoms

import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

data class CircularProgressBarAtomModel(
    var thickness: Float? = null,
    var backgroundColor: String? = null,
    var circularProgressBarList: List<CircularProgressBarListModel>? = null,
    var progressBarTitle: LabelAtomModel? = null,
    var progressBarMessage: LabelAtomModel? = null,
    var defaultColor: String? = null
) : BaseModel()
