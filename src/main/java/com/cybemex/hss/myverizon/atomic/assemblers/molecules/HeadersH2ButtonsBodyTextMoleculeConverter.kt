/*
 * Converts the H2 header with body text and buttons. The base header converter builds the model,
 * then the headline-body and the two-button group are filled in. Unlike the H1 variants, no style
 * default is applied.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.models.molecules.HeadersH2ButtonsBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeadersH2ButtonsBodyTextMolecule

class HeadersH2ButtonsBodyTextMoleculeConverter: HeaderBaseMoleculeConverter<HeadersH2ButtonsBodyTextMolecule, HeadersH2ButtonsBodyTextMoleculeModel>() {
    override fun getModel(): HeadersH2ButtonsBodyTextMoleculeModel {
        return HeadersH2ButtonsBodyTextMoleculeModel()
    }

    override fun convert(transferObject: HeadersH2ButtonsBodyTextMolecule?): HeadersH2ButtonsBodyTextMoleculeModel {
        val baseModel = super.convert(transferObject)

        // Both nested conversions only run when a transfer object exists. A null input yields the
        // base model alone.
        transferObject?.let {
            baseModel.headlineBody = HeadlineBodyMoleculeConverter().convert(it.headlineBody)
            baseModel.buttons = TwoButtonMoleculeConverter().convert(it.buttons)
        }

        return baseModel
    }
}
