/*
 * Supplies a fresh ListTPExpiryMoleculeView for a given Context through the
 * ViewHelper.ViewSupplier interface, returning the concrete type in place of View.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules

import android.content.Context
import android.view.View

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.ListTPExpiryMoleculeView

class ListTPExpiryMoleculeViewSupplier : ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): ListTPExpiryMoleculeView {
        return ListTPExpiryMoleculeView(context)
    }
}
