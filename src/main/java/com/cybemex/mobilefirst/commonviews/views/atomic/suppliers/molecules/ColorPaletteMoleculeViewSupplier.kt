/*
 * Builds a new ColorPaletteMoleculeView on each call and gives it layout parameters before
 * returning it, so the palette is sized before it has a parent.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.ColorPaletteMoleculeView

class ColorPaletteMoleculeViewSupplier :ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): ColorPaletteMoleculeView {
        return ColorPaletteMoleculeView(context).apply {
            // The width is MATCH_PARENT so the palette spans its container, and the height is
            // WRAP_CONTENT so it takes only the height its content needs.
            layoutParams =ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
    }

}
