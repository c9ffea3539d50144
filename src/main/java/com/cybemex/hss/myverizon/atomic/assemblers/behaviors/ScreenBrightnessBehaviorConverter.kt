/*
 * Converts a ScreenBrightnessBehavior into its model. The base converter sets the behavior name,
 * and the brightness is set here.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.behaviors

import com.cybemex.hss.myverizon.atomic.models.behaviors.ScreenBrightnessBehaviorModel
import com.cybemex.hss.myverizon.atomic.net.tos.behavior.ScreenBrightnessBehavior

/**
 * Converter For Behavior {@link com.cybemex.hss.myverizon.atomic.models.behaviors.ScreenBrightnessBehaviorModel}
 */
open class ScreenBrightnessBehaviorConverter :
    BaseBehaviorConverter<ScreenBrightnessBehavior, ScreenBrightnessBehaviorModel>() {

    override fun getModel(): ScreenBrightnessBehaviorModel {
        return ScreenBrightnessBehaviorModel()
    }

    override fun convert(transferObject: ScreenBrightnessBehavior?): ScreenBrightnessBehaviorModel {

        val model = super.convert(transferObject).apply {
            // With no transfer object or no brightness value, the model gets 0.5f. A value such as
            // 0.8f is copied unchanged.
            brightness = transferObject?.brightness ?: 0.5f //default value
        }

        return model
    }
}
