/*
 * Supplies a new ListLeftVariableImageAllBadgeMoleculeView on each call, with layout parameters
 * already applied so the list row is sized before it is attached to a parent.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.ListLeftVariableImageAllBadgeMoleculeView

class ListLeftVariableImageAllBadgeMoleculeViewSupplier :ViewHelper.ViewSupplier<View>{
    override fun get(context: Context): ListLeftVariableImageAllBadgeMoleculeView {
        return ListLeftVariableImageAllBadgeMoleculeView(context).apply {
            // MATCH_PARENT width makes the row span its container, while WRAP_CONTENT height lets
            // the image and badge content decide how tall it is.
            layoutParams= ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
    }
}
