/*
 * Converts the H2 header that pairs a headline-body with a caret link. The base header converter
 * runs first. The headline-body and caret link are then delegated to their own molecule
 * converters, with no defaults added.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.models.molecules.HeadersH2CaretLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeadersH2CaretLinkMolecule

class HeadersH2CaretLinkMoleculeConverter: HeaderBaseMoleculeConverter<HeadersH2CaretLinkMolecule, HeadersH2CaretLinkMoleculeModel>() {
    override fun getModel(): HeadersH2CaretLinkMoleculeModel {
        return HeadersH2CaretLinkMoleculeModel()
    }

    override fun convert(transferObject: HeadersH2CaretLinkMolecule?): HeadersH2CaretLinkMoleculeModel {
        val baseModel = super.convert(transferObject)
        // With a null transferObject, headlineBody and caretLink stay as the base model left them.
        transferObject?.let {
            baseModel.headlineBody = HeadlineBodyMoleculeConverter().convert(it.headlineBody)
            baseModel.caretLink = CaretLinkMoleculeConverter().convert(it.caretLink)
        }
        return baseModel
    }
}
