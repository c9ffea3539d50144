/*
 * Maps a GetCameraPermissionBehavior transfer object to its model with no extra fields: convert
 * hands all the work to BaseBehaviorConverter, and getModel returns a new, empty
 * GetCameraPermissionBehaviorModel on every call.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.behaviors

import com.cybemex.hss.myverizon.atomic.assemblers.behaviors.BaseBehaviorConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.behaviors.GetCameraPermissionBehaviorModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.behavior.GetCameraPermissionBehavior

class GetCameraPermissionBehaviorConverter : BaseBehaviorConverter<GetCameraPermissionBehavior, GetCameraPermissionBehaviorModel>() {

    override fun getModel(): GetCameraPermissionBehaviorModel {
        return GetCameraPermissionBehaviorModel()
    }

    override fun convert(transferObject: GetCameraPermissionBehavior?): GetCameraPermissionBehaviorModel {

        return super.convert(transferObject)
    }
}
