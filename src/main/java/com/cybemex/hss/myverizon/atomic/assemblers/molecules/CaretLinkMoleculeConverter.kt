/*
 * Maps a caret link transfer object onto a plain ButtonAtomModel by copying its title, enabled
 * state, action and two colors; a null input returns the base model unchanged.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.CaretLinkMolecule

open class CaretLinkMoleculeConverter : BaseAtomicConverter<CaretLinkMolecule, ButtonAtomModel>() {
    override fun getModel(): ButtonAtomModel {
        return ButtonAtomModel()
    }

    override fun convert(transferObject: CaretLinkMolecule?): ButtonAtomModel {
        val model = super.convert(transferObject)
        transferObject?.let {
            model.title = transferObject.title
            model.enabled = transferObject.enabled
            // The action goes through convertNullableAction rather than a plain convert.
            // enabledColor is stored as textColor and disabledColor as disabledTextColor.
            model.actionModel = ActionConverter().convertNullableAction(transferObject.action)
            model.textColor = transferObject.enabledColor
            model.disabledTextColor = transferObject.disabledColor
        }
        return model
    }
}
