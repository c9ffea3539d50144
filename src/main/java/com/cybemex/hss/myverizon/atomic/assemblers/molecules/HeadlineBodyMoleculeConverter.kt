/*
 * Converts the headline-and-body pair used by the other molecule converters. The headline and body
 * are not converted directly. Each is resolved through MoleculeModelFactory from its own
 * moleculeName, cast to a label model, and replaced by an empty label when that fails. The style
 * is copied across unchanged, which leaves defaulting to callers.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadlineBodyMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeadlineBodyMolecule

class HeadlineBodyMoleculeConverter : BaseAtomicConverter<HeadlineBodyMolecule, HeadlineBodyMoleculeModel>() {
    override fun convert(transferObject: HeadlineBodyMolecule?): HeadlineBodyMoleculeModel {
        val baseModel = super.convert(transferObject)
        transferObject?.let {
            // This resolves to an empty LabelAtomModel in three cases: the headline is null, its
            // moleculeName is null, or the factory returns anything that is not a LabelAtomModel.
            // So headline is never null once a transfer object was given.
            baseModel.headline = it.headline?.moleculeName?.let { headLine ->
                MoleculeModelFactory.getMoleculeModel(headLine, transferObject = it.headline)
            } as? LabelAtomModel ?: LabelAtomModel()

            // Same fallback as the headline: a missing body or unmatched factory result becomes an
            // empty LabelAtomModel rather than null.
            baseModel.body = it.body?.moleculeName?.let { body ->
                MoleculeModelFactory.getMoleculeModel(body, transferObject = it.body)
            } as? LabelAtomModel ?: LabelAtomModel()

            // The style may be null here. Callers such as the H1 header and headline-body-link
            // converters rely on that null to apply their own default style.
            baseModel.style = transferObject.style
            }
        return baseModel
    }

    override fun getModel(): HeadlineBodyMoleculeModel {
        return HeadlineBodyMoleculeModel()
    }
}
