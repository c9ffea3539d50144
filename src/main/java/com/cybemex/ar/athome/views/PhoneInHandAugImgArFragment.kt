/*
 * A Sceneform AR fragment that tracks a single image taken from a bitmap. setAugImgDBFromBmp gets
 * a database from createAugImgDB and puts it into the session's configuration, along with
 * latest-camera-image updates and autofocus. It then reconfigures the session. onViewCreated hides
 * plane guidance and turns off plane rendering.
 */
package com.cybemex.ar.athome.views

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.google.ar.core.AugmentedImageDatabase
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.core.exceptions.ImageInsufficientQualityException
import com.google.ar.sceneform.ux.ArFragment
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class PhoneInHandAugImgArFragment : ArFragment() {
    companion object {
        const val CUSTOM_IMG_NAME = "custom_image"
    }

    suspend fun setAugImgDBFromBmp(bmp: Bitmap?) {
        // Does nothing while the scene view has no session yet. If createAugImgDB fails on image
        // quality, the failure reaches the caller and the session is not reconfigured.
        arSceneView.session?.let { session ->
            getSessionConfiguration(session).apply {
                updateMode = Config.UpdateMode.LATEST_CAMERA_IMAGE
                focusMode = Config.FocusMode.AUTO
                augmentedImageDatabase = createAugImgDB(session, bmp)
            }.also { config ->
                session.configure(config)
            }
        }
    }

    // Resumes with the database (empty when no bitmap is given), or with a failure if the image quality is too low.
    suspend fun createAugImgDB(session: Session, bmp: Bitmap?): AugmentedImageDatabase =
        suspendCancellableCoroutine { continuation ->
            val database = AugmentedImageDatabase(session)
            bmp?.let {
                try {
                    // 0.1f is the physical width, in meters, that ARCore assumes for the tracked
                    // image.
                    database.addImage(CUSTOM_IMG_NAME, it, 0.1f)
                    continuation.resume(database)
                } catch (exception: ImageInsufficientQualityException) {
                    // Hands the caller a plain Throwable with a message in place of the ARCore
                    // exception type.
                    continuation.resumeWithException(Throwable("Insufficient Image Quality"))
                }
            } ?: continuation.resume(database)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        planeDiscoveryController.hide()
        planeDiscoveryController.setInstructionView(null)
        arSceneView.planeRenderer.isEnabled = false
    }
}
