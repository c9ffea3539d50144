/*
 * Inflates the molecule from a layout resource rather than calling a constructor, then casts the
 * root of that layout to ARColorSwatchMoleculeView and sets its layout parameters.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.ARColorSwatchMoleculeView

class ARRadioSwatchesMoleculeViewSupplier :ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): ARColorSwatchMoleculeView {
        // Because the root argument is null, the layout parameters declared on the XML root are
        // not applied and nothing is attached to a parent. The cast throws ClassCastException if
        // the root of the layout is not an ARColorSwatchMoleculeView.
        return (LayoutInflater.from(context).
            inflate(R.layout.ar_radio_swatches_molecule_view_layout,null) as ARColorSwatchMoleculeView).apply {
                // These parameters must be set explicitly, because inflating with a null parent
                // leaves the view without the parameters declared in XML.
                layoutParams=ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            }
    }
}
