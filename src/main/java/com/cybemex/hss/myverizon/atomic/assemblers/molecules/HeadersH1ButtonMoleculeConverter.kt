/*
 * Builds the H1 header-with-buttons model from its transfer object. The base header converter
 * produces the model first. When the transfer object is present, this converter then fills in the
 * headline-body and the two-button group. If the server gave no style, it falls back to the
 * landing-header style.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.models.HeadLineBodyStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadersH1ButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeadersH1ButtonMolecule

class HeadersH1ButtonMoleculeConverter: HeaderBaseMoleculeConverter<HeadersH1ButtonMolecule, HeadersH1ButtonMoleculeModel>() {
    override fun getModel(): HeadersH1ButtonMoleculeModel {
        return HeadersH1ButtonMoleculeModel()
    }

    override fun convert(transferObject: HeadersH1ButtonMolecule?): HeadersH1ButtonMoleculeModel {
        val baseModel = super.convert(transferObject)

        // When transferObject is null, the model comes back exactly as the base converter left it,
        // with no headline or buttons set.
        transferObject?.let {
            baseModel.headlineBody = HeadlineBodyMoleculeConverter().convert(it.headlineBody)
            baseModel.buttons = TwoButtonMoleculeConverter().convert(it.buttons)
            // This checks the already converted model's style, not the transfer object's. The safe
            // calls make the default a no-op when headlineBody itself converted to null.
            if (baseModel.headlineBody?.style == null)
                baseModel.headlineBody?.style = HeadLineBodyStyle.LANDINGHEADER.toString()
        }

        return baseModel
    }
}
