/*
 * Converts the toggle list item into its model. It delegates the toggle to ToggleAtomConverter and
 * the eyebrow, headline, body and link block to EyebrowHeadlineBodyLinkMoleculeConverter. The base
 * converter creates the model first, and a null transfer object returns that model with neither
 * child filled.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ToggleAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListRightVariableToggleAllTextLinksMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListRightVariableToggleAllTextLinksMolecule

class ListRightVariableToggleAllTextLinksMoleculeConverter :
    BaseAtomicConverter<ListRightVariableToggleAllTextLinksMolecule, ListRightVariableToggleAllTextLinksMoleculeModel>() {
	
    /**
     * Base-class hook that builds a new, empty model on each call.
     */
    override fun getModel(): ListRightVariableToggleAllTextLinksMoleculeModel {
        return ListRightVariableToggleAllTextLinksMoleculeModel()
    }

    override fun convert(transferObject: ListRightVariableToggleAllTextLinksMolecule?): ListRightVariableToggleAllTextLinksMoleculeModel {
        val modelObject = super.convert(transferObject)
        transferObject?.let {
            modelObject.toggle = ToggleAtomConverter().convert(it.toggle)
            modelObject.eyebrowHeadlineBodyLink = EyebrowHeadlineBodyLinkMoleculeConverter()
                .convert(it.eyebrowHeadlineBodyLink)
        }
        return modelObject
    }
}
