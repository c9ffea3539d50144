/*
 * Creates the camera permission executor for the behavior factory, passing the context and
 * template delegate references through unchanged.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.behaviors

import android.content.Context
import com.cybemex.hss.myverizon.atomic.models.behaviors.BaseBehaviorModel
import com.cybemex.hss.myverizon.atomic.views.behaviors.BehaviorExecutorFactory
import com.cybemex.hss.myverizon.atomic.views.templates.TemplateDelegate
import com.cybemex.mobilefirst.commonviews.models.atomic.behaviors.GetCameraPermissionBehaviorModel
import java.lang.ref.WeakReference

class GetCameraPermissionBehaviorExecutorSupplier: BehaviorExecutorFactory.BehaviorExecutorSupplier<GetCameraPermissionBehaviorExecutor> {
    override fun get(
        model: BaseBehaviorModel,
        context: WeakReference<Context>,
        templateDelgate: WeakReference<TemplateDelegate>
    ): GetCameraPermissionBehaviorExecutor =
        GetCameraPermissionBehaviorExecutor(model as GetCameraPermissionBehaviorModel, context, templateDelgate)
}
