/*
 * Supplies a new SelectableCarouselItemView that spans its parent's width and wraps its height.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.cybemex.atomic.views.molecules.SelectableCarouselItemView
import com.cybemex.hss.myverizon.atomic.views.ViewHelper

class SelectableCarouselItemViewSupplier : ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): View {
        val view = SelectableCarouselItemView(context)
        // The parameters are attached before returning, so callers receive a view already set to
        // full width, with height driven by its content.
        view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }
}
