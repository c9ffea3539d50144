/*
 * Converts an edit text transfer object into a text field model, fitting a typed API onto a base
 * converter declared over BaseTransferObject and BaseModel. The untyped convert casts its input to
 * T and hands it to the typed convert. The typed convert takes the base result, copies the field's
 * state, form data, colors, placeholder, action and display options, then casts the model to M.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.atoms.EditTextAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.EditTextAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class EditTextAtomConverter<T: EditTextAtom, M: EditTextAtomModel>: BaseAtomicConverter<BaseTransferObject, BaseModel>() {

    override fun getModel(): BaseModel {
        // Delegates to newModel so subclasses can supply a narrower model type while this override
        // keeps the BaseModel signature.
        return newModel()
    }

    open fun newModel(): EditTextAtomModel {
        return EditTextAtomModel()
    }

    override fun convert(obj: BaseTransferObject?): BaseModel {
        return convert(obj as T?) as BaseModel
    }

    @Suppress("UNCHECKED_CAST")
    open fun convert(transferObject: T?): M {
        // super<BaseAtomicConverter> calls the parent's convert directly. An ordinary call would
        // dispatch to this class's own override, which calls back into this method and would
        // recurse without end.
        val model = super<BaseAtomicConverter>.convert(transferObject as BaseTransferObject?) as EditTextAtomModel
        transferObject?.let { it ->
            model.enabled = it.enabled
            model.errorMessage = it.errorMessage
            model.title = it.title
            model.text = it.text
            model.type = it.type
            model.selected = it.selected
            model.locked = it.locked
            model.feedback = it.feedback
            model.fieldKey = it.fieldKey
            // initialValue holds the starting text, or an empty string when text is null.
            model.initialValue = it.text?:""
            model.groupName = it.groupName?: FormGroup.default_.toString()
            model.enabledTextColor = it.getEnabledTextColor()
            model.disabledTextColor = it.getDisabledTextColor()
            model.placeholder = it.getPlaceholder()
            model.errorTextColor = it.getErrorTextColor()

            model.actionModel = ActionConverter().convertNullableAction(it.action)
            model.clearTextOnTap = it.getClearTextOnTap()
            model.displayFormat = it.getDisplayFormat()
            model.displayMask = it.getDisplayMask()
        }
        return model as M
    }

}
