/*
 * Returns a new AspectImageContainerMoleculeView for the given context on each call, with no
 * layout parameters assigned here.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules

import android.content.Context
import android.view.View

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.AspectImageContainerMoleculeView

class AspectImageContainerMoleculeViewSupplier :ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): AspectImageContainerMoleculeView {
        return AspectImageContainerMoleculeView(context)
    }
}
