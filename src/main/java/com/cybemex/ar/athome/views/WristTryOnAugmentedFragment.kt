package com.cybemex.ar.athome.views

import android.os.Bundle
import android.view.View
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.sceneform.ux.ArFragment

/**
 * The AR view of the watch try-on. The watch is anchored on the captured wrist image (an augmented
 * image the host fragment adds to the session), so planes are neither searched for nor drawn.
 */
class WristTryOnAugmentedFragment : ArFragment() {

    override fun getSessionConfiguration(session: Session): Config {
        return super.getSessionConfiguration(session).apply {
            updateMode = Config.UpdateMode.LATEST_CAMERA_IMAGE
            focusMode = Config.FocusMode.AUTO
            planeFindingMode = Config.PlaneFindingMode.DISABLED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        planeDiscoveryController.hide()
        planeDiscoveryController.setInstructionView(null)
        arSceneView.planeRenderer.isEnabled = false
    }
}
