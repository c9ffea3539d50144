/*
 * Converts the H1 header variant with body text and no buttons. It runs the base header
 * conversion, then converts only the headline-body. If no style arrives, it defaults that style to
 * the landing-header style.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.models.HeadLineBodyStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadersH1NoButtonsBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeadersH1NoButtonsBodyTextMolecule

class HeadersH1NoButtonsBodyTextMoleculeConverter: HeaderBaseMoleculeConverter<HeadersH1NoButtonsBodyTextMolecule, HeadersH1NoButtonsBodyTextMoleculeModel>() {

    override fun getModel(): HeadersH1NoButtonsBodyTextMoleculeModel {
        return HeadersH1NoButtonsBodyTextMoleculeModel()
    }

    override fun convert(transferObject: HeadersH1NoButtonsBodyTextMolecule?): HeadersH1NoButtonsBodyTextMoleculeModel {
        val baseModel = super.convert(transferObject)

        transferObject?.let {
            baseModel.headlineBody = HeadlineBodyMoleculeConverter().convert(it.headlineBody)
            // Same defaulting rule as the H1 button header: the converted model is checked, not
            // the raw transfer object. If headlineBody is null, nothing is set.
            if (baseModel.headlineBody?.style == null)
                baseModel.headlineBody?.style = HeadLineBodyStyle.LANDINGHEADER.toString()
        }
        return  baseModel
    }
}
