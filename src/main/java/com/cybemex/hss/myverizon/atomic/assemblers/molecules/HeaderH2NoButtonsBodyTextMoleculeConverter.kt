/*
 * Converts the H2 header with body text and no buttons. The header base handles the container
 * fields and the line, and then HeadlineBodyMoleculeConverter converts the headline-body part.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderH2NoButtonsBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeaderH2NoButtonsBodyTextMolecule

open class HeaderH2NoButtonsBodyTextMoleculeConverter :
    HeaderBaseMoleculeConverter<HeaderH2NoButtonsBodyTextMolecule, HeaderH2NoButtonsBodyTextMoleculeModel>() {

    override fun getModel(): HeaderH2NoButtonsBodyTextMoleculeModel {
        return HeaderH2NoButtonsBodyTextMoleculeModel()
    }

    override fun convert(headerH2NoButtonsBodyTextMolecule: HeaderH2NoButtonsBodyTextMolecule?): HeaderH2NoButtonsBodyTextMoleculeModel {
        val model = super.convert(headerH2NoButtonsBodyTextMolecule)
        headerH2NoButtonsBodyTextMolecule?.let {
            // headlineBody is assigned only for a non-null input; with null, the model keeps
            // whatever the header base produced.
            model.headlineBody =
                HeadlineBodyMoleculeConverter().convert(headerH2NoButtonsBodyTextMolecule.headlineBody)
        }
        return model
    }


}
