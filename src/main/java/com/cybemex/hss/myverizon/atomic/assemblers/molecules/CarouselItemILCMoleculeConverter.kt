/*
 * Converts a carousel item transfer object by converting its label, image, caret link and banner
 * separately, each only when present, so an absent part leaves that field as the fresh model from
 * getModel has it. The caret link is handed to CaretLinkMoleculeConverter, so it ends up as a
 * ButtonAtomModel.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.CarouselItemILCMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.CarouselItemILCMolecule

class CarouselItemILCMoleculeConverter() : BaseAtomicConverter<CarouselItemILCMolecule,
        CarouselItemILCMoleculeModel>() {
    override fun getModel(): CarouselItemILCMoleculeModel {
        return CarouselItemILCMoleculeModel()
    }

    override fun convert(transferObject: CarouselItemILCMolecule?): CarouselItemILCMoleculeModel {
        val model = super.convert(transferObject)
        transferObject?.label?.let{
            model.label = LabelAtomConverter().convert(it)
        }

        transferObject?.image?.let{
            model.image = ImageAtomConverter().convert(it)
        }
        transferObject?.caretLink?.let{
            model.caretLink = CaretLinkMoleculeConverter().convert(it)
        }
        transferObject?.banner?.let{
            // The banner reuses LabelAtomConverter; transferObject.banner here is the same
            // non-null value the let received.
            model.banner = LabelAtomConverter().convert(transferObject.banner)
        }
        return model
    }
}
