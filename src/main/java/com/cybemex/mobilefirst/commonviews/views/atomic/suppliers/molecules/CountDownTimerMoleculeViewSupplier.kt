/*
 * Creates a new CountDownTimerMoleculeView for the given context on each call, and leaves layout
 * parameters unset.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules

import android.content.Context
import android.view.View

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.CountDownTimerMoleculeView

class CountDownTimerMoleculeViewSupplier :ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): CountDownTimerMoleculeView {
        return   CountDownTimerMoleculeView(context)
    }
}
