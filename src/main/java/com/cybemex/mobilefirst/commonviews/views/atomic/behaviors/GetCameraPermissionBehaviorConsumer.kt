/*
 * Callback through which consumers learn the camera permission outcome; the executor passes only
 * true.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.behaviors

import com.cybemex.hss.myverizon.atomic.views.behaviors.BehaviorConsumer

interface GetCameraPermissionBehaviorConsumer : BehaviorConsumer {
    fun consume(isPermissionGranted: Boolean)
}
