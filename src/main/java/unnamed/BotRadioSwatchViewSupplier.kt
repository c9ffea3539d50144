/*
 * Supplies a new BotRadioSwatchView for the given context, without setting any layout parameters.
 */
package unnamed

import android.content.Context
import android.view.View
import com.cybemex.atomic.views.molecules.BotRadioSwatchView
import com.cybemex.hss.myverizon.atomic.views.ViewHelper

class BotRadioSwatchViewSupplier : ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): View {
        return BotRadioSwatchView(context)
    }
}
