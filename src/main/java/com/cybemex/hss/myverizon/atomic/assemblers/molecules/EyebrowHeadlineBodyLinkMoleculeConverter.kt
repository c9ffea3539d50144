/*
 * Converts an eyebrow-headline-body-link transfer object. Each of the three text parts is resolved
 * through MoleculeModelFactory by its own moleculeName, and the link goes through
 * LinkAtomConverter. Resolving by name passes each part to the factory under its declared type,
 * and the as? cast keeps only label results.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LinkAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.EyebrowHeadlineBodyLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.EyebrowHeadlineBodyLinkMolecule

open class EyebrowHeadlineBodyLinkMoleculeConverter :
    BaseAtomicConverter<EyebrowHeadlineBodyLinkMolecule, EyebrowHeadlineBodyLinkMoleculeModel>() {

    override fun getModel(): EyebrowHeadlineBodyLinkMoleculeModel {
        return EyebrowHeadlineBodyLinkMoleculeModel()
    }

    /**
     * With a null transfer object, the fields keep the values from super.convert, and no empty
     * fallback labels are assigned.
     */
    override fun convert(transferObject: EyebrowHeadlineBodyLinkMolecule?): EyebrowHeadlineBodyLinkMoleculeModel {
        val eyebrowHeadlineBodyLinkMoleculeModel = super.convert(transferObject)
        transferObject?.let {
            // Labels that are missing or resolve to a non-label model fall back to an empty label
            eyebrowHeadlineBodyLinkMoleculeModel.eyebrow = it.eyebrow?.moleculeName?.let { atom ->
                MoleculeModelFactory.getMoleculeModel(atom, null, it.eyebrow) as? LabelAtomModel
            } ?: LabelAtomModel()
            // Each text part is looked up on its own, so a null eyebrow does not stop the headline
            // or body from converting.
            eyebrowHeadlineBodyLinkMoleculeModel.headline = it.headline?.moleculeName?.let { atom ->
                MoleculeModelFactory.getMoleculeModel(atom, null, it.headline) as? LabelAtomModel
            } ?: LabelAtomModel()
            eyebrowHeadlineBodyLinkMoleculeModel.body = it.body?.moleculeName?.let { atom ->
                MoleculeModelFactory.getMoleculeModel(atom, null, it.body) as? LabelAtomModel
            } ?: LabelAtomModel()
            // Unlike the text parts, the link has no fallback: whatever LinkAtomConverter returns
            // for a null link is stored as it is.
            eyebrowHeadlineBodyLinkMoleculeModel.link = LinkAtomConverter().convert(it.link)
        }
        return eyebrowHeadlineBodyLinkMoleculeModel
    }
}
