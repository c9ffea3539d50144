/*
 * Supplies a plain, empty LinearLayout with default orientation and no layout parameters.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.views.ViewHelper

class LinearLayoutViewSupplier : ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): View {
        return LinearLayout(context)
    }
}
