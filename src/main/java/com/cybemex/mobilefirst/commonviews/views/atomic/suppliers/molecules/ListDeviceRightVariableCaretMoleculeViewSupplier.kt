/*
 * Builds a new ListDeviceRightVariableCaretMoleculeView with full-width, content-height layout
 * parameters. Because get is declared to return View, callers that want the concrete type must
 * cast the result.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.ListDeviceRightVariableCaretMoleculeView

class ListDeviceRightVariableCaretMoleculeViewSupplier: ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): View {
        return ListDeviceRightVariableCaretMoleculeView(context).apply {
            // The parameters are set on the new instance before it is returned, with width
            // MATCH_PARENT and height WRAP_CONTENT.
            layoutParams= ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
    }
}
