/*
 * Supplies a new BotRadioBoxView that wraps its content in both width and height.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.cybemex.atomic.views.molecules.BotRadioBoxView
import com.cybemex.hss.myverizon.atomic.views.ViewHelper

class BotRadioBoxViewSupplier : ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): View {
        val view = BotRadioBoxView(context)
        // Unlike the full-width suppliers beside it, this one also wraps width, so each box takes
        // only the room its content needs.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }
}
