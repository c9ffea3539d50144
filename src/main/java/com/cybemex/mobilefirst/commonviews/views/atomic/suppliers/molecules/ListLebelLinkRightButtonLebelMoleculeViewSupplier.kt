/*
 * Creates a new ListLebelLinkRightButtonLebelMoleculeView for the requesting context on each call
 * to get, without setting layout parameters.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules

import android.content.Context
import android.view.View

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.ListLebelLinkRightButtonLebelMoleculeView

class ListLebelLinkRightButtonLebelMoleculeViewSupplier :ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): ListLebelLinkRightButtonLebelMoleculeView {
        return ListLebelLinkRightButtonLebelMoleculeView(context)
    }
}
