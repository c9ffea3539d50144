/*
 * Builds a PageGetContactBehaviorModel. convert only delegates to the base behavior converter, so
 * the model carries just the behavior name, and that name is null when the transfer object is
 * null.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.behaviors

import com.cybemex.hss.myverizon.atomic.models.behaviors.PageGetContactBehaviorModel
import com.cybemex.hss.myverizon.atomic.net.tos.behavior.PageGetContactBehavior

/**
 * Converter for PageGetContactBehaviorModel
 */
open class PageGetContactBehaviorConverter : BaseBehaviorConverter<PageGetContactBehavior, PageGetContactBehaviorModel>() {
    override fun getModel(): PageGetContactBehaviorModel {
       return PageGetContactBehaviorModel()
    }

    override fun convert(transferObject: PageGetContactBehavior?): PageGetContactBehaviorModel {
        return super.convert(transferObject)
    }
}
