/*
 * Returns a new ListHowToPointMoleculeView built from the given context on every call, with no
 * layout parameters assigned.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules

import android.content.Context
import android.view.View

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.ListHowToPointMoleculeView

class ListHowToPointMoleculeViewSupplier :ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): ListHowToPointMoleculeView {
        return ListHowToPointMoleculeView(context)
    }
}
