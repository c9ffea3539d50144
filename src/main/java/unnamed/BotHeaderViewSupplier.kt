/*
 * Supplies a new BotHeaderView that fills its parent's width and wraps its height.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.cybemex.atomic.views.molecules.BotHeaderView
import com.cybemex.hss.myverizon.atomic.views.ViewHelper

class BotHeaderViewSupplier : ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): View {
        val view = BotHeaderView(context)
        // The parameters are set before returning, so every view from this supplier carries the
        // same width and height rules before it is attached.
        view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }
}
