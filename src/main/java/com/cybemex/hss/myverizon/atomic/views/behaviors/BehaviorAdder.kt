/*
 * Reports the behavior name and behavior model an implementer requires; either may be null.
 */
package com.cybemex.hss.myverizon.atomic.views.behaviors

import com.cybemex.hss.myverizon.atomic.models.behaviors.BaseBehaviorModel

interface BehaviorAdder {

    fun getRequiredBehaviorName(): String?

    fun getRequiredBehavior(): BaseBehaviorModel?
}
