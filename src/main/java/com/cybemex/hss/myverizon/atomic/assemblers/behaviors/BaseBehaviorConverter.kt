package com.cybemex.hss.myverizon.atomic.assemblers.behaviors

import com.cybemex.hss.myverizon.atomic.models.behaviors.BaseBehaviorModel
import com.cybemex.hss.myverizon.atomic.net.tos.behavior.BaseBehavior

/**
 * Abstract class overrides common property of all BaseBehavior and BaseBehaviorModel.
 * See com.cybemex.hss.myverizon.atomic.models.behaviors packages for all classes extending BaseBehaviorModel.
 */
abstract class BaseBehaviorConverter<T : BaseBehavior, M : BaseBehaviorModel> : BehaviorConverter<T, M> {
  /**
   * abstract method to be overridden by child classes
   * @return specific Model of behavior
   */
    abstract fun getModel() : M

    /**
     * A null transfer object still yields a model, with behaviorName set to null.
     */
    override fun convert(transferObject: T?): M {
        // getModel supplies the instance that this call fills in and returns.
        val assembledObject: M = getModel()
        assembledObject.behaviorName = transferObject?.behaviorName
        return assembledObject
    }
}
