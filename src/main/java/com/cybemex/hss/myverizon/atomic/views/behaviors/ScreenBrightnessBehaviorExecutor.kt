/*
 * Overrides window brightness and keeps the screen on while a page is visible, then restores both
 * when the page is hidden. Both hooks act only when the weakly held context is still alive and is
 * a FragmentActivity; otherwise they do nothing. The brightness set on show comes from the model.
 * Hiding resets it to -1, so the system setting applies again.
 */
package com.cybemex.hss.myverizon.atomic.views.behaviors

import android.content.Context
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.FragmentActivity

import com.cybemex.hss.myverizon.atomic.models.behaviors.ScreenBrightnessBehaviorModel
import com.cybemex.hss.myverizon.atomic.views.templates.TemplateDelegate

import java.lang.ref.WeakReference

import kotlin.math.max
import kotlin.math.min

class ScreenBrightnessBehaviorExecutor(var model: ScreenBrightnessBehaviorModel? = null, var context: WeakReference<Context>? = null,
    templateDelegate: WeakReference<TemplateDelegate>
): PageVisibilityBehaviorExecutor {
    var templateDelegate: WeakReference<TemplateDelegate>? = templateDelegate

    override fun onPageShown(list: List<BehaviorConsumer>) {
        // Make sure screen won't timeout.
        val activity = this.context?.get() as? FragmentActivity
        activity?.let {
            val window: Window = it.window
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            with(window.attributes) {
                // The model value is clamped to 0..1, so 1.4 becomes 1.0 and -0.2 becomes 0.0; a
                // null model or brightness gives 0.5.
                this.screenBrightness = max(0F, min(1F, this@ScreenBrightnessBehaviorExecutor.model?.brightness?: 0.5F))
                // Assigning the attributes back is what applies the change to the window.
                window.attributes = this
            }
        }
    }

    override fun onPageHidden(list: List<BehaviorConsumer>) {
        // Change screen brightness and keep screen on back to default.
        val activity = this.context?.get() as? FragmentActivity
        activity?.let {
            val window: Window = it.window
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            with(window.attributes) {
                // -1 means back to the system setting of screen brightness.
                this.screenBrightness = -1F
                window.attributes = this
            }
        }
    }
}
