/*
 * Returns a new PillLabelMoleculeView on every get call, meeting ViewHelper.ViewSupplier with a
 * covariant return type of the concrete view.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules

import android.content.Context
import android.view.View

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.PillLabelMoleculeView

class PillLabelMoleculeViewSupplier : ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): PillLabelMoleculeView {
        return PillLabelMoleculeView(context)
    }
}
