/*
 * Creates a new ButtonWithImageTextMoleculeView on each call, with its generic type parameter
 * fixed to ButtonWithImageTextModel, and sizes it to wrap its content in both directions.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ButtonWithImageTextModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.ButtonWithImageTextMoleculeView

class ButtonWithImageTextMoleculeViewSupplier :ViewHelper.ViewSupplier<View> {
    /**
     * The declared return type includes the type argument ButtonWithImageTextModel, so callers
     * that use the concrete return type get a view bound to that model type.
     */
    override fun get(context: Context): ButtonWithImageTextMoleculeView<ButtonWithImageTextModel> {
        return ButtonWithImageTextMoleculeView<ButtonWithImageTextModel>(context).apply {
            layoutParams=ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        }
    }
}
