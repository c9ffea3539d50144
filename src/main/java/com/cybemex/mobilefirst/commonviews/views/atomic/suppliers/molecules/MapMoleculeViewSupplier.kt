/*
 * Builds a MapMoleculeView for the view helper and gives it layout params before returning it.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.MapMoleculeView

class MapMoleculeViewSupplier : ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): MapMoleculeView {
        val mapMoleculeView = MapMoleculeView(context)
        // Fills the parent's width and wraps content height; these are plain
        // ViewGroup.LayoutParams, so no margins or weights are set.
        mapMoleculeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return mapMoleculeView
    }
}
