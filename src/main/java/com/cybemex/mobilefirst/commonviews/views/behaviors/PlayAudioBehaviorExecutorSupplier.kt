/*
 * Builds a PlayAudioBehaviorExecutor from the factory's base model by casting it to
 * PlayAudioBehaviorModel, and passes the weak context and template delegate references through
 * unchanged.
 */
package com.cybemex.mobilefirst.commonviews.views.behaviors

import android.content.Context

import com.cybemex.hss.myverizon.atomic.models.behaviors.BaseBehaviorModel
import com.cybemex.hss.myverizon.atomic.views.behaviors.BehaviorExecutorFactory
import com.cybemex.hss.myverizon.atomic.views.templates.TemplateDelegate
import com.cybemex.mobilefirst.commonviews.models.behaviors.PlayAudioBehaviorModel

import java.lang.ref.WeakReference

class PlayAudioBehaviorExecutorSupplier: BehaviorExecutorFactory.BehaviorExecutorSupplier<PlayAudioBehaviorExecutor> {
    override fun get(model: BaseBehaviorModel, context: WeakReference<Context>, templateDelgate: WeakReference<TemplateDelegate>): PlayAudioBehaviorExecutor {
        // A model of another type throws ClassCastException at this cast.
        return PlayAudioBehaviorExecutor(model as PlayAudioBehaviorModel, context, templateDelgate)
    }
}
