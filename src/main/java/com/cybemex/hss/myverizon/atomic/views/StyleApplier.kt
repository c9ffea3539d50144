package com.cybemex.hss.myverizon.atomic.views

import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

/**
 * This interface declares a particular method to apply a specific Style
 * to a view based on its model.
 */
interface StyleApplier<M : BaseModel> {

    /**
     * M is bound to BaseModel, so each applier receives its own concrete model type.
     */
    fun applyStyle(model: M)
}
