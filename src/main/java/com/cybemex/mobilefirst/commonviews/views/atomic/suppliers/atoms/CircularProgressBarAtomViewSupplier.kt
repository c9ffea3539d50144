/*
 * Returns a new CircularProgressBarAtomView for the given context on every call, with no layout
 * parameters set here.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.atoms

import android.content.Context
import android.view.View

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.atoms.CircularProgressBarAtomView

class CircularProgressBarAtomViewSupplier :ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): CircularProgressBarAtomView {
        return CircularProgressBarAtomView(context)
    }
}
