/*
 * Builds a container model carrying an image, overlay color and opacity, image aspect ratio and a
 * tap action, on top of the container fields from the parent converter. getContainerModel parses
 * raw JSON with Gson into the transfer object, runs convert on it, and only afterwards attaches
 * the inner molecule read from the same JSON.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.ContainerMoleculeConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.OverlayBgImageContainerMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.OverlayBgImageContainerMolecule

open class OverlayBgImageContainerMoleculeConverter : ContainerMoleculeConverter<OverlayBgImageContainerMolecule, OverlayBgImageContainerMoleculeModel> () {
    override fun getModel() = OverlayBgImageContainerMoleculeModel()
    override fun getContainerModel(jsonObject: JsonObject): OverlayBgImageContainerMoleculeModel {
        return convert(Gson().fromJson(jsonObject,OverlayBgImageContainerMolecule::class.java)).also {
            // Set after convert returns, so this value replaces any molecule the parent convert
            // put on the model.
            it.molecule = utilConverter.getMolecule(jsonObject)
        }
    }
    override fun convert(transferObject: OverlayBgImageContainerMolecule?): OverlayBgImageContainerMoleculeModel {
        return super.convert(transferObject).apply {
            transferObject?.let {
                image= ImageAtomConverter().convert(it.image)
                overlayColor = it.overlayColor
                overlayOpacity = it.overlayOpacity
                imageAspectRatio = it.imageAspectRatio
                // A button model is created whenever the transfer object exists, even if it has no
                // tap action.
                buttonAtom = ButtonAtomModel(action = ActionConverter().convertNullableAction(it.tapAction))
            }
        }
    }
}
