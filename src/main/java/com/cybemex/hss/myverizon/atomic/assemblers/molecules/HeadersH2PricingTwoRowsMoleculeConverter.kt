/*
 * Converts an H2 pricing header whose rows each pair a body label with a sub-body label. Every
 * label goes through its own label converter. Each sub-body then receives the default
 * strike-through styling, so the sub-body rows are the ones shown struck through. Body labels and
 * the headline keep whatever style they carry.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadersH2PricingTwoRowsMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeadersH2PricingTwoRowsMolecule
import com.cybemex.hss.myverizon.atomic.utils.applyDefaultStrikeThroughStyle

class HeadersH2PricingTwoRowsMoleculeConverter: HeaderBaseMoleculeConverter<HeadersH2PricingTwoRowsMolecule, HeadersH2PricingTwoRowsMoleculeModel>() {
    override fun getModel(): HeadersH2PricingTwoRowsMoleculeModel {
        return HeadersH2PricingTwoRowsMoleculeModel()
    }

    override fun convert(transferObject: HeadersH2PricingTwoRowsMolecule?): HeadersH2PricingTwoRowsMoleculeModel {
        val baseModel = super.convert(transferObject)

        // Each applyDefaultStrikeThroughStyle call must come after its label is assigned, because
        // it styles the converted model. A null transferObject skips all rows.
        transferObject?.let {
            baseModel.headline = LabelAtomConverter().convert(it.headline)
            baseModel.body = LabelAtomConverter().convert(it.body)
            baseModel.subBody = LabelAtomConverter().convert(it.subBody)
            // The safe call skips styling when subBody converted to null. The same pattern repeats
            // for subBody2 and subBody3.
            baseModel.subBody?.applyDefaultStrikeThroughStyle()
            baseModel.body2 = LabelAtomConverter().convert(it.body2)
            baseModel.subBody2 = LabelAtomConverter().convert(it.subBody2)
            baseModel.subBody2?.applyDefaultStrikeThroughStyle()
            baseModel.body3 = LabelAtomConverter().convert(it.body3)
            baseModel.subBody3 = LabelAtomConverter().convert(it.subBody3)
            baseModel.subBody3?.applyDefaultStrikeThroughStyle()
        }

        return baseModel
    }
}
