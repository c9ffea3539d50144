/*
 * Converts an email edit molecule into its model: after the base conversion it converts the email
 * input field with EditTextAtomConverter, copies the raw email value, and converts the bottom
 * molecule as a label with LabelAtomConverter.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.EditTextAtomConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.EditTextAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.EditTextAtom
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.EmailEditLabelMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.EmailEditLabelMolecule

class EmailEditLabelMolecularConverter :
    BaseAtomicConverter<EmailEditLabelMolecule, EmailEditLabelMoleculeModel>() {

    override fun getModel(): EmailEditLabelMoleculeModel {
        return EmailEditLabelMoleculeModel()
    }

    override fun convert(transferObject: EmailEditLabelMolecule?): EmailEditLabelMoleculeModel {
        val model = super.convert(transferObject)
        // Nothing beyond the base conversion happens for a null transfer object.
        transferObject?.let{
            // The converter is typed to the plain edit text atom and its model, so emailField is
            // built as an EditTextAtomModel.
            model.emailField = EditTextAtomConverter<EditTextAtom, EditTextAtomModel>().convert(it.emailField)
            model.email = it.email
            model.bottomMolecule = LabelAtomConverter().convert(it.bottomMolecule)
        }
        return model
    }
}
