package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

/**
 * Every property defaults to null, so callers must handle any value being unset.
 */
open class CountDownTimerModel(
        var prefixText: String? = null,
        var countDownFontName: String? = null,
        var totalCountDown: Long? = null,
        var interval: Long? = null,
        var action:ActionModel? = null

          ) : BaseModel() {
}
