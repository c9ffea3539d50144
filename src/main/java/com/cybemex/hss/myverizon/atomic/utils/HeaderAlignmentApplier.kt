/*
 * Aligns a header: alignView runs on the child LinearLayout with id headerContainer inside the
 * view, not on the view itself. It runs only when the model has a commonPropModel and that child
 * is found.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.view.View
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderMoleculeContainerModel

class HeaderAlignmentApplier : AlignmentApplier<HeaderMoleculeContainerModel> {
    override fun apply(model: HeaderMoleculeContainerModel?, view: View) {
        model?.commonPropModel?.let { commonPropModel ->
            view.findViewById<LinearLayout>(R.id.headerContainer)?.let {
                alignView(commonPropModel, it)
            }
        }
    }
}
