/*
 * Converts a BgImageHeadlineBodyButtonMolecule by running the base atomic conversion and then
 * passing its headline-body part, image atom and button atom to their own converters. After the
 * image and button conversions, a default is filled in wherever the source left a value unset.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ButtonAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.ButtonSize
import com.cybemex.hss.myverizon.atomic.models.ImageScaleType
import com.cybemex.hss.myverizon.atomic.models.molecules.BgImageHeadlineBodyButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.BgImageHeadlineBodyButtonMolecule

/**
 * Converter For BgImageHeadlineBodyButtonMoleculeModel
 */
open class BgImageHeadlineBodyButtonMoleculeConverter
    : BaseAtomicConverter<BgImageHeadlineBodyButtonMolecule, BgImageHeadlineBodyButtonMoleculeModel>() {

    public override fun getModel(): BgImageHeadlineBodyButtonMoleculeModel {
        return BgImageHeadlineBodyButtonMoleculeModel()
    }

    override fun convert(transferObject: BgImageHeadlineBodyButtonMolecule?): BgImageHeadlineBodyButtonMoleculeModel {
        val model = super.convert(transferObject)
        transferObject?.apply {
            model.headlineBody = HeadlineBodyMoleculeConverter().convert(headlineBody)
            model.image = ImageAtomConverter().convert(image)
            // If the converted image has no content mode, it gets the string of the centerCrop
            // constant. When there is no image model, the ?. calls skip this step.
            if (model.image?.contentMode == null) {
                model.image?.contentMode =
                        ImageScaleType.centerCrop.toString()//default  value if not passed.
            }

            model.button = ButtonAtomConverter<ButtonAtom, ButtonAtomModel>().convert(button)
            // In the same way, a button with no size gets the string of the TINY constant. A size
            // that the source provided is kept.
            if (model.button?.size == null) {
                model.button?.size =
                        ButtonSize.TINY.toString()//default  value if not passed.
            }
        }
        return model
    }
}
