/*
 * Converts a QrCodeScannerAtom into a QrCodeScannerAtomModel by copying height, action and
 * fieldKey onto the base converter's result and filling in form defaults. A null input leaves the
 * base result untouched.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.QrCodeScannerAtomModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.atoms.QrCodeScannerAtom

class QrCodeScannerAtomConverter: BaseAtomicConverter<QrCodeScannerAtom, QrCodeScannerAtomModel>() {

    override fun getModel() = QrCodeScannerAtomModel()

    override fun convert(tos: QrCodeScannerAtom?): QrCodeScannerAtomModel {
        val model = super.convert(tos)
        tos?.let {
            model.height = it.height
            model.action = ActionConverter().convert(it.action)
            // A missing group name falls back to the name of FormGroup.default.
            model.groupName = it.groupName ?: FormGroup.default.toString()
            // The scanner's initial value starts empty regardless of the input.
            model.initialValue = ""
            model.fieldKey = it.fieldKey
        }

        return model
    }
}
