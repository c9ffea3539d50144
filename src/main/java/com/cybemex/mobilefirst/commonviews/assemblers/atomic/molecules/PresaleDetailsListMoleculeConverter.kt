/*
 * Converts a presale details card into its model. Four optional labels go through one shared label
 * converter, and an optional bottom button and line go through their own converters. Container and
 * border colors are copied straight across. Nothing is changed when the transfer object is null.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ButtonAtomConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LineAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.PresaleDetailsListMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.PresaleDetailsListMolecule

class PresaleDetailsListMoleculeConverter : BaseAtomicConverter<PresaleDetailsListMolecule, PresaleDetailsListMoleculeModel>() {
    override fun convert(transferObject: PresaleDetailsListMolecule?): PresaleDetailsListMoleculeModel {
        return super.convert(transferObject).apply {
            transferObject?.let {
                LabelAtomConverter().run {
                    // Within run, convert is the label converter's method; each label is assigned
                    // only when present, otherwise the model keeps its value.
                    it.leftTopLabel?.let { leftTopLabel = convert(it) }
                    it.rightTopLabel1?.let { rightTopLabel1 = convert(it) }
                    it.rightTopLabel2?.let { rightTopLabel2 = convert(it) }
                    it.middleLabel?.let { middleLabel = convert(it) }
                }
                transferObject.bottomButton?.let { bottomButton = ButtonAtomConverter<ButtonAtom, ButtonAtomModel>().convert(it) }
                transferObject.line?.let { line = LineAtomConverter().convert(it) }
                // Unlike the parts above, the colors are copied without a null check, so a missing
                // color clears the model's value.
                containerBackgroundColor= it.containerBackgroundColor
                borderColor= it.borderColor
            }
        }
    }

    override fun getModel() = PresaleDetailsListMoleculeModel()

}
