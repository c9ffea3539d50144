/*
 * Converts a molecule that combines a headline-body, an image and a caret link. The generic atomic
 * converter builds the model. Each part is then converted by its own converter. The image's
 * content mode falls back to centre-crop when none is given.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.ImageScaleType
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadlineBodyCaretLinkImageMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeadlineBodyCaretLinkImageMolecule

class HeadlineBodyCaretLinkImageMoleculeConverter: BaseAtomicConverter<HeadlineBodyCaretLinkImageMolecule,
        HeadlineBodyCaretLinkImageMoleculeModel>() {
    override fun convert(transferObject: HeadlineBodyCaretLinkImageMolecule?): HeadlineBodyCaretLinkImageMoleculeModel {
        var model = super.convert(transferObject)
        transferObject?.let {
            model.headlineBody = HeadlineBodyMoleculeConverter().convert(it.headlineBody)
            model.image = ImageAtomConverter().convert(it.image)
            // The converted image model's contentMode is checked, not the transfer object's. For
            // example, an image that arrives without a contentMode ends up with
            // ImageScaleType.centerCrop as a string. A null image skips the default through the
            // safe calls.
            if (model.image?.contentMode == null)
                model.image?.contentMode = ImageScaleType.centerCrop.toString()
            model.caretLink = CaretLinkMoleculeConverter().convert(it.caretLink)
        }
        return model
    }

    override fun getModel(): HeadlineBodyCaretLinkImageMoleculeModel {
        return HeadlineBodyCaretLinkImageMoleculeModel()
    }
}
