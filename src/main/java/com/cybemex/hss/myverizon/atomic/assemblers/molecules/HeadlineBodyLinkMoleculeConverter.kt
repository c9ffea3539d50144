/*
 * Converts a headline-body followed by a link. The model fields are named
 * headlineBodyMoleculeModel and linkAtomModel. The headline-body is converted first, then given
 * the item style when the server sent none, and the link is converted last.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LinkAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.HeadLineBodyStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadlineBodyLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeadlineBodyLinkMolecule

class HeadlineBodyLinkMoleculeConverter : BaseAtomicConverter<HeadlineBodyLinkMolecule, HeadlineBodyLinkMoleculeModel>() {
    override fun convert(transferObject: HeadlineBodyLinkMolecule?): HeadlineBodyLinkMoleculeModel {
        val baseModel = super.convert(transferObject)
        transferObject?.let {
            baseModel.headlineBodyMoleculeModel = HeadlineBodyMoleculeConverter().convert(it.headlineBody)
            // Unlike the H1 header converters, this default is decided from the raw transfer
            // object's headlineBody.style, not the converted model. That headlineBody is read
            // without a safe call.
            if (transferObject.headlineBody.style == null)
              // The assignment uses a safe call, so if conversion produced a null model the
              // default is skipped.
              baseModel.headlineBodyMoleculeModel?.style = HeadLineBodyStyle.ITEM.toString()
            baseModel.linkAtomModel = LinkAtomConverter().convert(it.link)
        }

        return baseModel
    }

    override fun getModel(): HeadlineBodyLinkMoleculeModel {
        return HeadlineBodyLinkMoleculeModel()
    }
}
