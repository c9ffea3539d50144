/*
 * Converts a ToggleAtom into a ToggleAtomModel. It copies tint colours for both states and both
 * knobs, two actions, the form field key and group, enablement and accessibility text onto the
 * base result. A null input returns the base result unchanged.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.atoms.ToggleAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ToggleAtom

open class ToggleAtomConverter : BaseAtomicConverter<ToggleAtom, ToggleAtomModel>() {
    override fun convert(transferObject: ToggleAtom?): ToggleAtomModel {
        val outputModel = super.convert(transferObject)

        if (transferObject != null) {
            // state is copied as it is and may be null, whereas initialValue takes the same source
            // with null mapped to false. For example, a null state leaves state null and
            // initialValue false.
            outputModel.state = transferObject.state
            outputModel.onTintColor = transferObject.onTintColor
            outputModel.offTintColor = transferObject.offTintColor
            outputModel.onKnobTintColor = transferObject.onKnobTintColor
            outputModel.offKnobTintColor = transferObject.offKnobTintColor
            outputModel.actionModel = ActionConverter().convertNullableAction(transferObject.action)
            // alternateAction is converted separately, so the toggle carries a second action
            // beside action.
            outputModel.alternateActionModel = ActionConverter().convertNullableAction(transferObject.alternateAction)
            outputModel.initialValue = transferObject.state ?: false
            outputModel.fieldKey = transferObject.fieldKey
            // A missing group name falls back to FormGroup.default, as in the radio button
            // converter.
            outputModel.groupName = transferObject.groupName ?: FormGroup.default.toString()
            outputModel.enabled = transferObject.enabled
            outputModel.accessibilityText = transferObject.accessibilityText
        }

        return outputModel
    }

    override fun getModel(): ToggleAtomModel {
        return ToggleAtomModel()
    }
}
