/*
 * Converts the list item with a right-hand variable button into its model. It reuses
 * EyebrowHeadlineBodyLinkMoleculeConverter for the left text block and ButtonAtomConverter for the
 * button. Whatever size the transfer object carries, the converted button is then forced to the
 * tiny size.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ButtonAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.ButtonSize
import com.cybemex.hss.myverizon.atomic.models.molecules.ListRightVariableButtonAllTextAndLinksMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListRightVariableButtonAllTextAndLinksMolecule

class ListRightVariableButtonAllTextAndLinksMoleculeConverter :
    BaseAtomicConverter<ListRightVariableButtonAllTextAndLinksMolecule, ListRightVariableButtonAllTextAndLinksMoleculeModel>() {

    override fun getModel(): ListRightVariableButtonAllTextAndLinksMoleculeModel =
        ListRightVariableButtonAllTextAndLinksMoleculeModel()

    override fun convert(transferObject: ListRightVariableButtonAllTextAndLinksMolecule?): ListRightVariableButtonAllTextAndLinksMoleculeModel {
        val modelObject = super.convert(transferObject)
        transferObject?.let {
            modelObject.eyebrowHeadlineBodyLink =
                EyebrowHeadlineBodyLinkMoleculeConverter()
                    .convert(it.eyebrowHeadlineBodyLink)
            // ButtonAtomConverter is generic, so its transfer and model types are given explicitly
            // here.
            modelObject.rightTinyButton = ButtonAtomConverter<ButtonAtom, ButtonAtomModel>().convert(it.rightTinyButton)
            // Overrides any size from the payload with the string form of ButtonSize.TINY; the
            // safe call skips this when the button conversion yields null.
            modelObject.rightTinyButton?.size = ButtonSize.TINY.toString()
        }
        return modelObject
    }

}
