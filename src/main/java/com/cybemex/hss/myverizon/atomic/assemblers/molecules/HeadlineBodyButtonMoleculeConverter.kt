/*
 * Converts a headline-body plus a single button into one molecule model. It extends the generic
 * atomic converter rather than the header base. It converts the headline-body and the button
 * through nested converters, and copies the button-to-headline padding only when the server sends
 * one.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ButtonAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadlineBodyButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeadlineBodyButtonMolecule

class HeadlineBodyButtonMoleculeConverter: BaseAtomicConverter<HeadlineBodyButtonMolecule, HeadlineBodyButtonMoleculeModel>() {
    override fun convert(transferObject: HeadlineBodyButtonMolecule?): HeadlineBodyButtonMoleculeModel {
        var model = super.convert(transferObject)
        transferObject?.let {
            model.headlineBody = HeadlineBodyMoleculeConverter().convert(it.headlineBody)
            // ButtonAtomConverter is generic, so its transfer and model types are given explicitly
            // here as the plain button atom and button model.
            model.button = ButtonAtomConverter<ButtonAtom, ButtonAtomModel>().convert(it.button)
            // The padding is assigned only when non-null, so a missing value keeps the model's own
            // default instead of overwriting it with null.
            it.buttonHeadlinePadding?.let { padding -> model.buttonHeadlinePadding = padding }
        }

        return model
    }

    override fun getModel(): HeadlineBodyButtonMoleculeModel {
        return HeadlineBodyButtonMoleculeModel()
    }
}
