/*
 * Converts the list item with a right-hand text link. The base converter builds the model,
 * EyebrowHeadlineBodyLinkMoleculeConverter fills the left text block, and LinkAtomConverter fills
 * the link. With a null transfer object, neither child is converted.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LinkAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListRightVariableTextLinkAllTextAndLinksMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListRightVariableTextLinkAllTextAndLinksMolecule

class ListRightVariableTextLinkAllTextAndLinksMoleculeConverter :
    BaseAtomicConverter<ListRightVariableTextLinkAllTextAndLinksMolecule, ListRightVariableTextLinkAllTextAndLinksMoleculeModel>() {

    override fun getModel(): ListRightVariableTextLinkAllTextAndLinksMoleculeModel =
        ListRightVariableTextLinkAllTextAndLinksMoleculeModel()

    override fun convert(transferObject: ListRightVariableTextLinkAllTextAndLinksMolecule?): ListRightVariableTextLinkAllTextAndLinksMoleculeModel {
        val modelObject = super.convert(transferObject)
        transferObject?.let {
            modelObject.eyebrowHeadlineBodyLinkText =
                EyebrowHeadlineBodyLinkMoleculeConverter()
                    .convert(it.eyebrowHeadlineBodyLinkText)
            // The field on the transfer object is linkText, but the model stores it as
            // rightLinkText; renaming either side must keep this mapping in step.
            modelObject.rightLinkText = LinkAtomConverter().convert(it.linkText)
        }
        return modelObject
    }

}
