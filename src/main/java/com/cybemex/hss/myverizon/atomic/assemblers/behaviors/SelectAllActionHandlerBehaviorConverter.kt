/*
 * Builds a SelectAllActionHandlerBehaviorModel from a SelectAllActionBehavior. getModel is made
 * public, and convert adds nothing beyond the behavior name set by the base converter.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.behaviors

import com.cybemex.hss.myverizon.atomic.models.behaviors.SelectAllActionHandlerBehaviorModel
import com.cybemex.hss.myverizon.atomic.net.tos.behavior.SelectAllActionBehavior

class SelectAllActionHandlerBehaviorConverter
    : BaseBehaviorConverter<SelectAllActionBehavior, SelectAllActionHandlerBehaviorModel>() {

    public override fun getModel(): SelectAllActionHandlerBehaviorModel = SelectAllActionHandlerBehaviorModel()

    override fun convert(transferObject: SelectAllActionBehavior?): SelectAllActionHandlerBehaviorModel {
        return super.convert(transferObject)
    }
}
