/*
 * Maps a PlayAudioBehavior transfer object to a PlayAudioBehaviorModel purely through
 * BaseBehaviorConverter; the class is open, so a subclass can override getModel or convert to add
 * fields of its own.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.behaviors

import com.cybemex.hss.myverizon.atomic.assemblers.behaviors.BaseBehaviorConverter
import com.cybemex.mobilefirst.commonviews.models.behaviors.PlayAudioBehaviorModel
import com.cybemex.mobilefirst.commonviews.tos.behavior.PlayAudioBehavior

open class PlayAudioBehaviorConverter: BaseBehaviorConverter<PlayAudioBehavior, PlayAudioBehaviorModel>() {

    override fun getModel(): PlayAudioBehaviorModel {
        return PlayAudioBehaviorModel()
    }

    override fun convert(transferObject: PlayAudioBehavior?): PlayAudioBehaviorModel {
        return super.convert(transferObject)
    }
}
