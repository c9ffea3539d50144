/*
 * Turns a RadioSwatchAtom into a RadioSwatchAtomModel. After the base conversion it copies colour,
 * text, selection, enablement, strikethrough and field value, and it converts the action through
 * ActionConverter. A null input gets the base result unchanged.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.RadioSwatchAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.RadioSwatchAtom

open class RadioSwatchAtomConverter : BaseAtomicConverter<RadioSwatchAtom, RadioSwatchAtomModel>() {
    override fun convert(transferObject: RadioSwatchAtom?): RadioSwatchAtomModel {
        val model = super.convert(transferObject)

        if (transferObject != null) {
            // The model's own name is checked here. A name already on the model after the base
            // conversion is kept, and only a missing one becomes "radioSwatch".
            if (model.moleculeName == null) {
                model.moleculeName = "radioSwatch"
            }

            model.color = transferObject.color
            model.text = transferObject.text
            model.selected = transferObject.selected
            model.enabled = transferObject.enabled
            model.strikethrough = transferObject.strikethrough
            model.fieldValue = transferObject.fieldValue
            model.actionModel = ActionConverter().convertNullableAction(transferObject.action)
        }

        return model
    }

    override fun getModel(): RadioSwatchAtomModel {
        return RadioSwatchAtomModel()
    }
}
