/*
 * Converts a ListLeftVariableCheckboxTextLinkMolecule into its model: the base converter yields
 * the model, then the checkbox atom and the nested eyebrow-headline-body-link molecule are each
 * handed to their own converter. Unlike the converters beside it, this class is not open, so it
 * cannot be subclassed.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.CheckboxAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableCheckboxTextLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListLeftVariableCheckboxTextLinkMolecule

class ListLeftVariableCheckboxTextLinkMoleculeConverter : BaseAtomicConverter<ListLeftVariableCheckboxTextLinkMolecule, ListLeftVariableCheckboxTextLinkMoleculeModel>() {

    override fun getModel(): ListLeftVariableCheckboxTextLinkMoleculeModel {
        return ListLeftVariableCheckboxTextLinkMoleculeModel()
    }

    override fun convert(transferObject:ListLeftVariableCheckboxTextLinkMolecule?): ListLeftVariableCheckboxTextLinkMoleculeModel {
        val listLeftCheckboxTextLink = super.convert(transferObject)

        // A null transfer object returns the base result with checkbox and nested molecule unset;
        // neither field is required here.
        if (transferObject != null) {
            listLeftCheckboxTextLink.checkBoxAtom = CheckboxAtomConverter().convert(transferObject.checkboxAtom)
            listLeftCheckboxTextLink.eyebrowHeadlineBodyLinkMoleculeModel = EyebrowHeadlineBodyLinkMoleculeConverter().convert(transferObject.eyebrowHeadlineBodyLinkMolecule)
        }
        return listLeftCheckboxTextLink
    }
}
