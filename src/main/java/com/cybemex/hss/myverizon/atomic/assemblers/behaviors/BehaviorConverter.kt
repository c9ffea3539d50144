package com.cybemex.hss.myverizon.atomic.assemblers.behaviors

import com.cybemex.hss.myverizon.atomic.models.behaviors.BaseBehaviorModel
import com.cybemex.hss.myverizon.atomic.net.tos.behavior.BaseBehavior

/**
 * Converts a BaseBehavior into its BaseBehaviorModel.
 * See com.cybemex.hss.myverizon.atomic.models.behaviors packages for all classes extending BaseBehaviorModel.
 */
interface BehaviorConverter<T : BaseBehavior, M : BaseBehaviorModel> {
    /**
     * @param transferObject BaseBehavior object
     * @return BaseBehaviorModel object
     */
    fun convert(transferObject: T?): M
}
