/*
 * Requests the camera permission each time the page is shown and, on grant, tells every
 * camera-permission consumer and redraws the template. The template delegate is held weakly, so
 * nothing runs once it has been collected or if it has no permission helper. The listener is
 * installed on the delegate's permission helper before the request is made, so the grant callback
 * can reach it.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.behaviors

import android.Manifest
import android.content.Context
import com.cybemex.hss.myverizon.atomic.views.PermissionHelper
import com.cybemex.hss.myverizon.atomic.views.behaviors.BehaviorConsumer
import com.cybemex.hss.myverizon.atomic.views.behaviors.PageVisibilityBehaviorExecutor
import com.cybemex.hss.myverizon.atomic.views.templates.TemplateDelegate
import com.cybemex.mobilefirst.commonviews.models.atomic.behaviors.GetCameraPermissionBehaviorModel
import java.lang.ref.WeakReference

class GetCameraPermissionBehaviorExecutor(
    var model: GetCameraPermissionBehaviorModel? = null,
    var context: WeakReference<Context>,
    var templateDelegate: WeakReference<TemplateDelegate>
) : PageVisibilityBehaviorExecutor {

    override fun onPageShown(list: List<BehaviorConsumer>) {
        val events = arrayOf(Manifest.permission.CAMERA)
        // Fixed code 100 goes to the helper; the listener ignores the code it gets back.
        val requestCode = 100
        templateDelegate?.get()?.apply {
            permissionHelper?.setListener(object :
                PermissionHelper.PermissionsListener {
                // Rationale and repeated-rejection cases are empty, so consumers hear nothing on
                // denial.
                override fun onShowPermissionRationale(rejectedPerms: List<String>, requestCode: Int) {}

                override fun onPermissionGranted(requestCode: Int) {
                    // Consumers of other types in the list are skipped.
                    list.forEach {
                        when (it) {
                            is GetCameraPermissionBehaviorConsumer -> {
                                it.consume(true)
                            }
                        }
                    }
                    // Redraw runs after all consumers have been told, so the template reflects
                    // their updated state.
                    this@apply.reDrawTemplate()
                }

                override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {}

            })
            permissionHelper?.requestPermission(events, requestCode)
        }
    }

    override fun onPageHidden(list: List<BehaviorConsumer>) {
        // Do nothing
    }
}
