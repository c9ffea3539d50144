/*
 * Builds a checkbox model from its transfer object. It copies the look and both actions, and fills
 * the form fields the box takes part in: value, key, starting state and group.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.atoms.CheckboxAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.CheckboxAtom

class CheckboxAtomConverter: BaseAtomicConverter<CheckboxAtom, CheckboxAtomModel>() {
    override fun getModel(): CheckboxAtomModel {
        return CheckboxAtomModel()
    }

    override fun convert(transferObject: CheckboxAtom?): CheckboxAtomModel {
        val model = super.convert(transferObject)
        transferObject?.let { it ->
            model.isChecked = it.isChecked?:false
            model.isEnabled = it.isEnabled
            model.disabledColor = it.disabledColor
            model.checkedBackgroundColor = it.checkedBackgroundColor
            model.unCheckedBackgroundColor = it.unCheckedBackgroundColor
            model.isRound = it.isRound
            model.isAnimated = it.isAnimated
            model.checkColor = it.checkColor
            model.borderWidth = it.borderWidth
            model.borderColor = it.borderColor
            // Two actions are kept, action and offAction, and each is converted by a new
            // ActionConverter instance.
            model.actionModel = ActionConverter().convertNullableAction(it.action)
            model.offActionModel = ActionConverter().convertNullableAction(it.offAction)
            model.value = it.value
            model.fieldKey = it.fieldKey
            // initialValue records the same starting state as isChecked, so the two agree right
            // after conversion; for example, a null isChecked becomes false for both.
            model.initialValue = it.isChecked ?: false

            // Without a groupName, the box joins the group named by FormGroup.default_.toString().
            model.groupName = it.groupName?: FormGroup.default_.toString()
        }
        return model
    }

}
