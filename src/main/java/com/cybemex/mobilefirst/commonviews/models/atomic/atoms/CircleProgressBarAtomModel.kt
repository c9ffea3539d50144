/*
 * Holds optional settings for a circular progress indicator. Values left unset stay null, and
 * direction defaults to clockwise.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.atoms

import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

data class CircleProgressBarAtomModel(
    var colors: List<String>? = null,
    var lineWidth: Float? = null,
    var diameter: Float? = null,
    var style: String? = null,
    var size: String? = null,
    var isClockwise: Boolean = true,
    var duration: Float? = null
) : BaseModel()
