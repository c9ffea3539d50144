/*
 * Type keys under which BehaviorExecutorFactory registers its built-in executor suppliers.
 */
package com.cybemex.hss.myverizon.atomic.views.behaviors

object Behaviors {

    const val PAGE_GET_CONTACT_BEHAVIOR = "pageGetContactBehavior"
    const val SCREEN_BRIGHTNESS_BEHAVIOR = "screenBrightnessModifier"
    const val SELECT_ALL_BOXES_BEHAVIOR = "pageSelectAllBoxesBehavior"

}
