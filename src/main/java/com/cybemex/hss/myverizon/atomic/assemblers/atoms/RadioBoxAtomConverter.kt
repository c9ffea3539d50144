/*
 * Builds a RadioBoxAtomModel from a RadioBoxAtom. It takes the base converter's result and copies
 * text, sub-text, selection, enablement, strikethrough, accent colour and field value. The action
 * is converted through ActionConverter. A null input returns the base result untouched.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.RadioBoxAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.RadioBoxAtom

open class RadioBoxAtomConverter : BaseAtomicConverter<RadioBoxAtom, RadioBoxAtomModel>() {
    override fun convert(transferObject: RadioBoxAtom?): RadioBoxAtomModel {
        val model = super.convert(transferObject)

        if (transferObject != null) {
            // The check reads the incoming object's moleculeName, not the model's. When the input
            // carries none, the model is named "radioBox"; otherwise this step leaves the model's
            // name alone.
            if (transferObject.moleculeName == null) {
                model.moleculeName = "radioBox"
            }

            model.text = transferObject.text
            model.subText = transferObject.subText
            model.selected = transferObject.selected
            model.enabled = transferObject.enabled
            model.strikethrough = transferObject.strikethrough
            model.selectedAccentColor = transferObject.selectedAccentColor
            model.fieldValue = transferObject.fieldValue
            // Each call builds its own ActionConverter, so no converter state is shared between
            // conversions.
            model.actionModel = ActionConverter().convertNullableAction(transferObject.action)
        }

        return model
    }

    override fun getModel(): RadioBoxAtomModel {
        return RadioBoxAtomModel()
    }
}
