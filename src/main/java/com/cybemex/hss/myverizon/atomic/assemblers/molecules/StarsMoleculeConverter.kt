/*
 * Converts a StarsMolecule transfer object into a StarsMoleculeModel. Each entry of its star array
 * becomes a StarAtomModel, and optional styling values are copied over the model's defaults.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.StarAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.StarAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.StarsMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.StarsMolecule

class StarsMoleculeConverter : BaseAtomicConverter<StarsMolecule, StarsMoleculeModel>()
{
    override fun getModel(): StarsMoleculeModel
    {
        return StarsMoleculeModel()
    }

    /**
     * A null transfer object returns the model from super.convert unchanged.
     */
    override fun convert(transferObject: StarsMolecule?): StarsMoleculeModel
    {
        val starsMoleculeModel =  super.convert(transferObject)

        transferObject?.let{
            // Stars are converted in array order, each with a fresh StarAtomConverter, and the
            // built list replaces starsList as a whole.
            val starAtomModels = ArrayList<StarAtomModel>()
            for (starAtom in transferObject.starArray)
            {
                starAtom.let { starAtomModels.add(StarAtomConverter().convert(it)) }
            }

            starsMoleculeModel.starsList = starAtomModels

            // Each optional field is copied only when it is non-null, so an absent percent leaves
            // the model's default percent in place.
            transferObject.percent?.let { starsMoleculeModel.percent = it }

            transferObject.borderColor?.let {  starsMoleculeModel.borderColor = it }
            transferObject.fillColor?.let { starsMoleculeModel.fillColor = it }
            transferObject.size?.let { starsMoleculeModel.size = it }
            transferObject.starBackgroundColor?.let { starsMoleculeModel.starBackgroundColor = it }
        }

        return starsMoleculeModel
    }
}
