package com.cybemex.mobilefirst.gemini.views.ar

import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.sceneform.ux.ArFragment

/**
 * The AR view of the coverage map. The tower and arrow nodes are placed from the camera pose and
 * the compass, not on detected surfaces, so the session looks for no planes.
 */
class GeminiARFragment : ArFragment() {

    override fun getSessionConfiguration(session: Session): Config {
        return super.getSessionConfiguration(session).apply {
            updateMode = Config.UpdateMode.LATEST_CAMERA_IMAGE
            focusMode = Config.FocusMode.AUTO
            planeFindingMode = Config.PlaneFindingMode.DISABLED
        }
    }
}
