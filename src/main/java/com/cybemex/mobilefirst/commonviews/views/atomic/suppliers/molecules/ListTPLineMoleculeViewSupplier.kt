/*
 * Implements ViewHelper.ViewSupplier by building a new ListTPLineMoleculeView on each get call; no
 * layout params are set here, so sizing is left to the parent.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules

import android.content.Context
import android.view.View

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.ListTPLineMoleculeView

class ListTPLineMoleculeViewSupplier: ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): ListTPLineMoleculeView {
        return ListTPLineMoleculeView(context)
    }
}
