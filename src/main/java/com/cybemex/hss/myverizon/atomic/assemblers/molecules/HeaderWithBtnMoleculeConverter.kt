/*
 * Composes a header-with-buttons model from three children: a standard header through
 * HeaderMoleculeConverter, a line through LineAtomConverter, and the button pair through
 * TwoButtonMoleculeConverter.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LineAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderWithBtnMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeaderWithBtnMolecule

class HeaderWithBtnMoleculeConverter :
    BaseAtomicConverter<HeaderWithBtnMolecule, HeaderWithBtnMoleculeModel>() {

    override fun getModel(): HeaderWithBtnMoleculeModel {
        return HeaderWithBtnMoleculeModel()
    }

    override fun convert(headerWithBtnMolecule: HeaderWithBtnMolecule?): HeaderWithBtnMoleculeModel {
        var headerWithBtnMoleculeModel = super.convert(headerWithBtnMolecule)
        // run executes only for a non-null input; a null input returns the result of super.convert
        // without any child conversion.
        headerWithBtnMolecule?.run {
            headerWithBtnMoleculeModel.standardHeader =
                HeaderMoleculeConverter().convert(headerWithBtnMolecule.header)
            headerWithBtnMoleculeModel.line = LineAtomConverter().convert(headerWithBtnMolecule.line)
            // The transfer object's twoButtonView is stored as the model's buttonsViewContainer,
            // since the field names differ between the two.
            headerWithBtnMoleculeModel.buttonsViewContainer =
                TwoButtonMoleculeConverter().convert(headerWithBtnMolecule.twoButtonView)
        }
        return headerWithBtnMoleculeModel
    }

}
