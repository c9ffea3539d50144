/*
 * Answers the view supplier contract with an empty LinearLayout, typed only as View, created fresh
 * per call.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.cybemex.hss.myverizon.atomic.views.ViewHelper

class ModuleMoleculeViewSupplier : ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): View {
        return LinearLayout(context)
    }
}
