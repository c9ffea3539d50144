/*
 * Subclasses supply a fresh model through getModel; convert fills it with the transfer object's
 * type and a new mutable copy of its inputParameters, or returns it untouched when given null.
 */
package com.cybemex.hss.myverizon.atomic.assemblers

import com.cybemex.hss.myverizon.atomic.models.ClientParameterModel
import com.cybemex.hss.myverizon.atomic.net.tos.ClientParameterTransferObject

abstract class BaseClientParameterConverter<T : ClientParameterTransferObject, M : ClientParameterModel> {
    abstract fun getModel(): M
    open fun convert(`object`: T?): M {
        val model = getModel()
        `object`?.let {
            model.type = it.type
            model.inputParameters = it.inputParameters?.toMutableMap()
        }
        return model
    }
}
