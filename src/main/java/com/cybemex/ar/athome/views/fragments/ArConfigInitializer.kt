/*
 * Function value that sets an ARCore config to find horizontal planes and use autofocus.
 */
package com.cybemex.ar.athome.views.fragments

import com.google.ar.core.Config

val ArConfigInitializer: (config: Config) -> Unit = { config ->
    config.planeFindingMode = Config.PlaneFindingMode.HORIZONTAL
    config.focusMode = Config.FocusMode.AUTO
}
