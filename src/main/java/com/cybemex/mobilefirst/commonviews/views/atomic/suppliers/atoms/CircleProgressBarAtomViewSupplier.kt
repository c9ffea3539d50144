/*
 * Builds a new CircleProgressBarAtomView on each call and gives it layout parameters before
 * handing it to ViewHelper, though the method is declared to return a plain View.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.atoms

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.atoms.CircleProgressBarAtomView

class CircleProgressBarAtomViewSupplier :ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): View {
        return CircleProgressBarAtomView(context).apply {
            // The width matches the parent and the height wraps the content, so the view already
            // has parameters before anything adds it to a parent.
            layoutParams= ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
    }
}
