/*
 * Converts a TwoLinkMolecule into a TwoLinkMoleculeModel, converting the left and right links with
 * LinkAtomConverter. The result is rejected when neither converted link has text.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LinkAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.exception.RequiredFieldMissingException
import com.cybemex.hss.myverizon.atomic.models.molecules.TwoLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.TwoLinkMolecule

class TwoLinkMoleculeConverter : BaseAtomicConverter<TwoLinkMolecule, TwoLinkMoleculeModel>()
{
    override fun getModel(): TwoLinkMoleculeModel
    {
        return TwoLinkMoleculeModel()
    }

    override fun convert(transferObject: TwoLinkMolecule?): TwoLinkMoleculeModel
    {
        val twoLinkModel = super.convert(transferObject)

        transferObject?.let{
            // Both links are converted before the check, because the rule reads the converted
            // models' text rather than the transfer object's.
            twoLinkModel.leftLink = LinkAtomConverter().convert(it.leftLink)
            twoLinkModel.rightLink = LinkAtomConverter().convert(it.rightLink)
            val cause = Throwable("RequiredFieldMissingException: Either left or right link is required")
            // At least one of the links must carry text
            if (twoLinkModel.leftLink?.text == null && twoLinkModel.rightLink?.text == null)
                // For example, left text null with right text present passes. Both null throws an
                // exception tagged "twoLinkView", and no model is returned.
                throw RequiredFieldMissingException("twoLinkView", cause)
        }
        return twoLinkModel

    }
}
