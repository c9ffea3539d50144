/*
 * Extends the edit-text conversion with drop-down data. Options, field key and value, selected
 * index and form group are copied onto the model that the parent converter produces.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.EditTextAtomConverter
import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.atoms.DropDownAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.DropDownAtom

open class DropDownAtomConverter<T : DropDownAtom, M : DropDownAtomModel> :
    EditTextAtomConverter<T, M>() {

    override fun convert(transferObject: T?): M {
        val dropDownAtomModel = super.convert(transferObject)
        transferObject?.let {
            // Null entries are dropped, so options ["A", null, "B"] become a mutable list of 2. A
            // missing options list leaves the field null.
            dropDownAtomModel.options = it.options?.filterNotNull()?.toMutableList()
            dropDownAtomModel.fieldKey = it.fieldKey
            dropDownAtomModel.fieldValue = it.fieldValue
            // Both the initial and the current selection start from selectedIndex, and default to
            // the first option (0) when it is absent.
            dropDownAtomModel.initialValue = it.selectedIndex ?: 0
            dropDownAtomModel.selectedItem = it.selectedIndex ?: 0
            // Without a group name, the field joins the default form group.
            dropDownAtomModel.groupName = it.groupName ?: FormGroup.default_.toString()
        }
        return dropDownAtomModel as M
    }

    override fun getModel(): M {
        return newModel() as M
    }

    override fun newModel(): DropDownAtomModel {
        return DropDownAtomModel()
    }

}
