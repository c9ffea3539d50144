/*
 * Converts a map transfer object into a model holding marker models, each made by a new marker
 * converter, plus the user-enabled and zoom settings.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.MapMoleculeModel
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.MarkerMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.MapMolecule

open class MapMoleculeConverter  : BaseAtomicConverter<MapMolecule, MapMoleculeModel>() {
    override fun convert(transferObject: MapMolecule?): MapMoleculeModel = super.convert(transferObject).also { model ->
        transferObject?.let {
            // Whenever the transfer object is non-null, markerPoints becomes a new list, empty if
            // the source has no markers, and replaces any list the model had.
            ArrayList<MarkerMoleculeModel>().apply {
                transferObject.markerPoints?.forEach {
                    this.add(MarkerMoleculeConverter().convert(it))
                }
                model.markerPoints = this
            }

            // Both settings are written only when present, so the model's own values survive
            // nulls.
            transferObject.isUserEnabled?.let { userEnabled -> model.isUserEnabled = userEnabled }
            transferObject.zoomLevel?.let { zoomLevel -> model.zoomLevel = zoomLevel }
        }
    }

    override fun getModel() = MapMoleculeModel()
}
