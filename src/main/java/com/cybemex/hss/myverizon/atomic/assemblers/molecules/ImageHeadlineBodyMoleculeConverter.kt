/*
 * Converts an image-headline-body transfer object into its model by passing the image and
 * headline-body to their converters. If the payload left out the headline's font style, it is
 * given BOLDBODYSMALL.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.FontStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.ImageHeadlineBodyMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ImageHeadlineBodyMolecule

class ImageHeadlineBodyMoleculeConverter :
    BaseAtomicConverter<ImageHeadlineBodyMolecule, ImageHeadlineBodyMoleculeModel>() {

    override fun getModel(): ImageHeadlineBodyMoleculeModel = ImageHeadlineBodyMoleculeModel()

    override fun convert(transferObject: ImageHeadlineBodyMolecule?): ImageHeadlineBodyMoleculeModel {
        val model = super.convert(transferObject)

        transferObject?.let {
            model.image = ImageAtomConverter().convert(it.image)
            model.headlineBody = HeadlineBodyMoleculeConverter().convert(it.headlineBody)
            // Only a missing fontStyle is filled. If headlineBody or its headline is null, the ?.
            // chain turns both the check and the assignment into no-ops.
            if (model.headlineBody?.headline?.fontStyle == null) {
                model.headlineBody?.headline?.fontStyle = FontStyle.BOLDBODYSMALL.toString()
            }
        }
        return model
    }
}
