/*
 * Supplies a new LeftRightLabelListMoleculeView for the given context, and sets no layout
 * parameters here.
 */
package unnamed

import android.content.Context
import android.view.View
import com.cybemex.atomic.views.molecules.LeftRightLabelListMoleculeView
import com.cybemex.hss.myverizon.atomic.views.ViewHelper

class LeftRightLabelListViewSupplier : ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): View {
        return LeftRightLabelListMoleculeView(context)
    }
}
