/*
 * Holds string names used as keys for two behavior types.
 */
package com.cybemex.mobilefirst.commonviews.views.behaviors

object Behaviors {
    const val GET_CAMERA_PERMISSION_BEHAVIOR = "pageGetCameraPermissionBehavior"
    const val PLAY_AUDIO_BEHAVIOR = "playAudioBehavior"
}
