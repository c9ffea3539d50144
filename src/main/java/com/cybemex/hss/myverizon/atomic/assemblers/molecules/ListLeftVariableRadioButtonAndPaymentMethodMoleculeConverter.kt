/*
 * Converts the transfer object for a list row made of an image, a radio button and an eyebrow,
 * headline, body and link block into its view model. Each part goes to its own converter, created
 * fresh for the call, in the order image, radio button, text block. The results land on matching
 * model fields. A null transfer object skips all three, so the model comes back as the base
 * convert produced it.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.models.atoms.RadioButtonAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.RadioButtonAtom
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.RadioButtonAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableRadioButtonAndPaymentMethodMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListLeftVariableRadioButtonAndPaymentMethodMolecule

/**
 * Assembler for [ListLeftVariableRadioButtonAndPaymentMethodMolecule].
 */
open class ListLeftVariableRadioButtonAndPaymentMethodMoleculeConverter : BaseAtomicConverter<ListLeftVariableRadioButtonAndPaymentMethodMolecule, ListLeftVariableRadioButtonAndPaymentMethodMoleculeModel>() {
    override fun convert(transferObject: ListLeftVariableRadioButtonAndPaymentMethodMolecule?): ListLeftVariableRadioButtonAndPaymentMethodMoleculeModel {
        val moleculeModel = super.convert(transferObject)
        transferObject?.let {
            moleculeModel.image = ImageAtomConverter().convert(transferObject.image)
            moleculeModel.radioButton = RadioButtonAtomConverter<RadioButtonAtom, RadioButtonAtomModel>().convert(transferObject.radioButton)
            // The model field here is named eyebrowHeadlineBodyLinkMolecule, not the
            // eyebrowHeadlineBodyLinkMoleculeModel name used by the radio-button all-text-link
            // converter.
            moleculeModel.eyebrowHeadlineBodyLinkMolecule = EyebrowHeadlineBodyLinkMoleculeConverter().convert(transferObject.eyebrowHeadlineBodyLinkMolecule)
        }
        return moleculeModel
    }

    override fun getModel(): ListLeftVariableRadioButtonAndPaymentMethodMoleculeModel {
        return ListLeftVariableRadioButtonAndPaymentMethodMoleculeModel()
    }
}
