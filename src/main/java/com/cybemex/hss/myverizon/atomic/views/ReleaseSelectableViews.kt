package com.cybemex.hss.myverizon.atomic.views

import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

/**
 * Implemented by views that can release the selectable views registered for a model.
 */
interface ReleaseSelectableViews {

    /**
     * The model may be null, so implementations must handle that case.
     */
    fun releaseViews( model: BaseModel?)
}
