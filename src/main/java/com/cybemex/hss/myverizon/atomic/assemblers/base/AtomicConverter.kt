/*
 * Contract for turning a possibly null transfer object into its model. A non-null model is
 * returned even for null input.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.base

import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

/**
 * Converts a BaseTransferObject into its BaseModel.
 */
interface AtomicConverter<T : BaseTransferObject, M : BaseModel> {
    fun convert(transferObject: T?): M

}
