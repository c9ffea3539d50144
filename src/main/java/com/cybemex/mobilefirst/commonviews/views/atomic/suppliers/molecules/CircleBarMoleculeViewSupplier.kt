/*
 * Returns a new CircleBarMoleculeView on each call to get, built from the given context with no
 * layout parameters.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules

import android.content.Context
import android.view.View

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.CircleBarMoleculeView

class CircleBarMoleculeViewSupplier : ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): CircleBarMoleculeView {
        return CircleBarMoleculeView(context)
    }
}
