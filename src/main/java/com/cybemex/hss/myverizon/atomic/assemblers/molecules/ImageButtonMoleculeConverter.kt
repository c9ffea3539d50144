/*
 * Builds an image-button model from its transfer object. The image and action go through their own
 * converters, while the accessibility text, tint colours, enabled flag and group name are copied
 * across unchanged.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ImageButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ImageButtonMolecule

class ImageButtonMoleculeConverter : BaseAtomicConverter<ImageButtonMolecule, ImageButtonMoleculeModel>() {
    override fun getModel(): ImageButtonMoleculeModel = ImageButtonMoleculeModel()

    override fun convert(transferObject: ImageButtonMolecule?): ImageButtonMoleculeModel {
        val model = super.convert(transferObject)
        // With a null transferObject this block is skipped, and the model comes back exactly as
        // the base convert produced it, with none of these assignments made.
        transferObject?.let { it ->
            model.imageModel = ImageAtomConverter().convert(it.image)
            model.action = ActionConverter().convertNullableAction(it.action)
            model.accessibilityText = it.accessibilityText
            model.enabledTintColor = it.enabledTintColor
            model.disabledTintColor = it.disabledTintColor
            model.enabled = it.enabled
            model.groupName = it.groupName
        }
        return model
    }
}
