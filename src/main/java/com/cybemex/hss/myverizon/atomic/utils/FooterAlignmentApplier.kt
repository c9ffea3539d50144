/*
 * Aligns a footer: alignView runs only when the model has a commonPropModel and the view itself is
 * a LinearLayout. Otherwise nothing changes.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.view.View
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.models.molecules.FooterMoleculeContainerModel

class FooterAlignmentApplier : AlignmentApplier<FooterMoleculeContainerModel> {
    override fun apply(model: FooterMoleculeContainerModel?, view: View) {
        model?.commonPropModel?.let { commonPropModel ->
            (view as? LinearLayout)?.let { alignView(commonPropModel, it) }
        }
    }
}
