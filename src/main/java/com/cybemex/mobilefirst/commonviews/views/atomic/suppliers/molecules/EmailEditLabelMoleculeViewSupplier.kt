/*
 * Despite the supplier's name, get returns a new EmailEditWithBottomLabelMoleculeView on each
 * call, with full-width, content-height layout parameters already set.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.EmailEditWithBottomLabelMoleculeView

class EmailEditLabelMoleculeViewSupplier : ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): EmailEditWithBottomLabelMoleculeView {
        return EmailEditWithBottomLabelMoleculeView(context).apply {
            // Assigning the parameters here means the view arrives with its width matching the
            // parent and its height wrapping the content.
            layoutParams= ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
    }
}
