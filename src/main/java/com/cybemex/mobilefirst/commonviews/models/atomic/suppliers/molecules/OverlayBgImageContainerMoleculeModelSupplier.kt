/*
 * Hands the JSON of an OverlayBgImageContainer molecule straight to
 * OverlayBgImageContainerMoleculeConverter, which returns the model. Unlike its neighbouring
 * suppliers, this one does no Gson binding, so reading the JsonObject is entirely the converter's
 * job.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules

import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules.OverlayBgImageContainerMoleculeConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.OverlayBgImageContainerMoleculeModel

class OverlayBgImageContainerMoleculeModelSupplier :
    MoleculeModelFactory.ModelSupplier<BaseModel> {

    override fun get(moleculeObject: JsonObject):
            OverlayBgImageContainerMoleculeModel? {

        // getContainerModel receives the raw JsonObject rather than a transfer object, so changes
        // to the JSON shape are handled in the converter.
        return OverlayBgImageContainerMoleculeConverter().getContainerModel(
            moleculeObject
        )
    }

    /**
     * Left as the interface default.
     */
    override fun get(transferObject: BaseTransferObject): BaseModel? {
        return super.get(transferObject)
    }
}
