/*
 * Records a chosen swatch on the fragment by copying the swatch's model URL and color id into two
 * of the fragment's mutable fields, in that order.
 */
package com.cybemex.ar.athome.views.fragments

import com.cybemex.ar.athome.models.ArCoreThreeLayerTemplateModel
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.ARRadioSwatchAtomModel

class SwatchSelectionLambda(
    private val arCoreTemplateModel: ArCoreThreeLayerTemplateModel,
    private val fragment: AtomicARCorePDPFragment
) : (ARRadioSwatchAtomModel) -> Unit {
    override fun invoke(swatch: ARRadioSwatchAtomModel) {
        fragment.mDefaultModelUrl = swatch.modelUrl
        fragment.mSelectedColorId = swatch.colorId;
    }
}
