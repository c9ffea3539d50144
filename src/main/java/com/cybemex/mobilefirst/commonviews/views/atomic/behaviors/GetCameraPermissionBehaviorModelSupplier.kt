/*
 * Turns a behavior JSON object into a camera permission model: Gson maps it onto the transfer
 * object, then the converter builds the model.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.behaviors

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.BehaviorModelFactory
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.behaviors.GetCameraPermissionBehaviorConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.behaviors.GetCameraPermissionBehaviorModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.behavior.GetCameraPermissionBehavior

class GetCameraPermissionBehaviorModelSupplier: BehaviorModelFactory.BehaviorModelSupplier<GetCameraPermissionBehaviorModel> {
    /**
     * A new Gson and converter are made on every call, so no state carries between calls.
     */
    override fun get(behaviorObject: JsonObject) = GetCameraPermissionBehaviorConverter().convert(
        Gson().fromJson(
            behaviorObject,
            GetCameraPermissionBehavior::class.java
        )
    )

}
