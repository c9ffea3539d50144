/*
 * Creates a new ListFiosVoiceMailMoleculeView on each call, with layout parameters set so that the
 * row fills its parent's width and wraps its content's height.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.ListFiosVoiceMailMoleculeView

class ListFiosVoiceMailMoleculeViewSupplier :ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): ListFiosVoiceMailMoleculeView {
        return ListFiosVoiceMailMoleculeView(context).apply {
            // These parameters are set before the view is returned, so the row is already sized
            // when ViewHelper receives it.
            layoutParams=ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
    }

}
