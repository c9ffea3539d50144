/*
 * Supplies a new BotFeedbackMoleculeView for the given context, and sets no layout parameters on
 * it.
 */
package unnamed

import android.content.Context
import android.view.View
import com.cybemex.atomic.views.molecules.BotFeedbackMoleculeView
import com.cybemex.hss.myverizon.atomic.views.ViewHelper

class BotFeedbackViewSupplier : ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): View {
        return BotFeedbackMoleculeView(context)
    }
}
