/*
 * Converts the transfer object for a full-width single-column body-text row. Its headline-and-body
 * block is passed to HeadlineBodyMoleculeConverter and the result is stored on the model. When the
 * converted block has no style, it gets ITEM as a default. A null transfer object returns the base
 * convert result unchanged.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.HeadLineBodyStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.ListOneColumnFullWidthTextBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListOneColumnFullWidthTextBodyTextMolecule

/**
 * Assembler for [ListOneColumnFullWidthTextBodyTextMolecule].
 */
open class ListOneColumnFullWidthTextBodyTextMoleculeConverter : BaseAtomicConverter<ListOneColumnFullWidthTextBodyTextMolecule, ListOneColumnFullWidthTextBodyTextMoleculeModel>() {
    override fun convert(transferObject: ListOneColumnFullWidthTextBodyTextMolecule?): ListOneColumnFullWidthTextBodyTextMoleculeModel {
        val moleculeModel = super.convert(transferObject)
        transferObject?.let {
            moleculeModel.headlineBody = HeadlineBodyMoleculeConverter().convert(transferObject.headlineBody)
            // The test checks the converted model, so a style already set by the block converter
            // is not overwritten.
            if (null == moleculeModel.headlineBody?.style) {
                moleculeModel.headlineBody?.style = HeadLineBodyStyle.ITEM.toString()
            }
        }
        return moleculeModel
    }

    override fun getModel(): ListOneColumnFullWidthTextBodyTextMoleculeModel {
        return ListOneColumnFullWidthTextBodyTextMoleculeModel()
    }
}
