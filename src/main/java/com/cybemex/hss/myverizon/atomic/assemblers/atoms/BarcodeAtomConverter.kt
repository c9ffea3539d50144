/*
 * Builds a BarcodeAtomModel from a BarcodeAtom by starting from the base converter's model and
 * copying every barcode setting field by field under the same name. These cover format, value,
 * sizing, logo and screen brightness. A null input leaves the model exactly as the base returns
 * it.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.BarcodeAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.BarcodeAtom

open class BarcodeAtomConverter : BaseAtomicConverter<BarcodeAtom, BarcodeAtomModel>() {
    override fun convert(transferObject: BarcodeAtom?): BarcodeAtomModel {
        val barcodeAtomModel = super.convert(transferObject)
        transferObject?.let {
            barcodeAtomModel.format = it.format
            barcodeAtomModel.value = it.value
            barcodeAtomModel.margin = it.margin
            barcodeAtomModel.errorCorrection = it.errorCorrection
            barcodeAtomModel.logoName = it.logoName
            barcodeAtomModel.aspectRatio = it.aspectRatio
            barcodeAtomModel.height = it.height
            barcodeAtomModel.width = it.width
            barcodeAtomModel.screenBrightness = it.screenBrightness
        }
        return barcodeAtomModel
    }

    override fun getModel(): BarcodeAtomModel {
        return BarcodeAtomModel()
    }
}
