/*
 * Converts a ListStarRatingMolecule into its model on top of the model from super.convert. The
 * stars go through StarsMoleculeConverter and the count label through LabelAtomConverter, each
 * with its own new converter instance.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ListStarRatingMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListStarRatingMolecule

class ListStarRatingMoleculeConverter : BaseAtomicConverter<ListStarRatingMolecule, ListStarRatingMoleculeModel>() {
    override fun getModel(): ListStarRatingMoleculeModel {
        return ListStarRatingMoleculeModel()
    }

    override fun convert(transferObject: ListStarRatingMolecule?): ListStarRatingMoleculeModel {
        val componentModel = super.convert(transferObject)
        // With a null input neither child converter runs, and the stars and count label stay as
        // super.convert left them.
        transferObject?.let { tObject ->
            componentModel.stars = StarsMoleculeConverter().convert(tObject.stars)
            componentModel.countLabel = LabelAtomConverter().convert(tObject.countLabel)
        }


        return componentModel
    }
}
