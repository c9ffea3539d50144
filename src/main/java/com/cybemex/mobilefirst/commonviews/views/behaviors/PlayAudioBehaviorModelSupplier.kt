/*
 * Turns a behavior's JSON object into a PlayAudioBehaviorModel in two steps: Gson maps the JSON
 * onto the PlayAudioBehavior object, then PlayAudioBehaviorConverter maps that into the model.
 */
package com.cybemex.mobilefirst.commonviews.views.behaviors

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.BehaviorModelFactory
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.behaviors.PlayAudioBehaviorConverter
import com.cybemex.mobilefirst.commonviews.models.behaviors.PlayAudioBehaviorModel
import com.cybemex.mobilefirst.commonviews.tos.behavior.PlayAudioBehavior

class PlayAudioBehaviorModelSupplier : BehaviorModelFactory.BehaviorModelSupplier<PlayAudioBehaviorModel> {
    override fun get(behaviorObject: JsonObject): PlayAudioBehaviorModel {
        // A new Gson instance is created on each call.
        val behavior = Gson().fromJson(behaviorObject, PlayAudioBehavior::class.java)
        return PlayAudioBehaviorConverter().convert(behavior)
    }
}
