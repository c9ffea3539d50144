/*
 * Supplies a new WebviewWithCheckboxView that spans its parent's width and wraps its height.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.cybemex.atomic.views.molecules.WebviewWithCheckboxView
import com.cybemex.hss.myverizon.atomic.views.ViewHelper

class WebviewWithCheckboxViewSupplier : ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): View {
        val view = WebviewWithCheckboxView(context)
        // The parameters are attached before returning, so callers receive a full-width view whose
        // height follows its content.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }
}
