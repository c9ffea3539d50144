/*
 * Creates an OverlayBgImageContainerMoleculeView through the ViewHelper supplier interface and
 * sizes it before returning it.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.OverlayBgImageContainerMoleculeView

class OverlayBgImageContainerMoleculeViewSupplier : ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): OverlayBgImageContainerMoleculeView {
        val overlayBgImageContainerMoleculeView = OverlayBgImageContainerMoleculeView(context)
        // Width matches the parent and height wraps content; a parent that needs its own
        // LayoutParams subclass receives these generic ones.
        overlayBgImageContainerMoleculeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return overlayBgImageContainerMoleculeView
    }
}
