/*
 * Converts a map marker's coordinates, tap action and icon from its transfer object into a new
 * marker model on each call.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.MarkerMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.MarkerMolecule

open class  MarkerMoleculeConverter : BaseAtomicConverter<MarkerMolecule, MarkerMoleculeModel>() {
    override fun convert(transferObject: MarkerMolecule?): MarkerMoleculeModel = super.convert(transferObject).also { model ->
        transferObject?.let {
            // Coordinates and action are copied without a null check, so nulls overwrite them; the
            // icon is assigned only when present and otherwise keeps the model's value.
            model.latitude = transferObject.latitude
            model.longitude= transferObject.longitude
            model.action = ActionConverter().convertNullableAction(transferObject.action)
            transferObject.markerIcon?.let { markerIcon -> model.markerIcon = markerIcon }
        }
    }

    override fun getModel() = MarkerMoleculeModel()
}
