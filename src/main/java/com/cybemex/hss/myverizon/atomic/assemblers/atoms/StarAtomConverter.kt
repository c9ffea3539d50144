/*
 * Converts a StarAtom into a StarAtomModel whose star graphic is an image atom built here rather
 * than taken from the input. Percent, border colour, fill colour and size overwrite the model only
 * when the input supplies them. A missing background colour becomes transparent.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.StarAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.StarAtom

open class StarAtomConverter : BaseAtomicConverter<StarAtom, StarAtomModel>() {
    override fun convert(transferObject: StarAtom?): StarAtomModel {
        val model = super.convert(transferObject)

        if (transferObject != null) {
            // The image atom gets its moleculeName before ImageAtomConverter sees it. The image
            // name "star_image" is set afterwards on the converted model, not on the transfer
            // object.
            val imageAtom = ImageAtom()
            imageAtom.moleculeName = "image"
            model.starImage = ImageAtomConverter().convert(imageAtom)
            model.starImage?.image = "star_image"
            // Each let copies only non-null values, so a null percent, colour or size leaves the
            // model's own value in place.
            transferObject.percent?.let { it -> model.percent = it }
            transferObject.borderColor?. let { it -> model.borderColor = it }
            transferObject.fillColor?. let { it -> model.fillColor = it }
            transferObject.size?.let { it -> model.size = it }
            // Only an unset background colour is replaced, so a colour already on the common props
            // is kept.
            if (model.commonPropModel.backgroundColor == null)
                model.commonPropModel.backgroundColor = "transparent"
        }

        return model
    }

    override fun getModel(): StarAtomModel {
        return StarAtomModel()
    }
}
