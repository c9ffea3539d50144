/*
 * Provides a newly built PresaleDetailsListMoleculeView for the given Context each time get is
 * called; the override narrows View to the concrete class.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules

import android.content.Context
import android.view.View

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.PresaleDetailsListMoleculeView

class PresaleDetailsListMoleculeViewSupplier : ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): PresaleDetailsListMoleculeView {
        return PresaleDetailsListMoleculeView(context)
    }
}
