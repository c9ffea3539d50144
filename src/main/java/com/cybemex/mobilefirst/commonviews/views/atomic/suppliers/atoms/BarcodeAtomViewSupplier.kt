/*
 * Creates a new BarcodeAtomView for the given context each time ViewHelper asks this supplier for
 * one, leaving layout parameters for the parent to assign.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.atoms

import android.content.Context
import android.view.View

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.BarcodeAtomView

class BarcodeAtomViewSupplier : ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): BarcodeAtomView {
        return BarcodeAtomView(context)
    }
}
