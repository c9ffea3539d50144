/*
 * Generic converter for radio buttons, so subclasses can narrow T and M. convert fills the base
 * result with state, enablement, field key and value, the converted action and two group names. A
 * missing state becomes false, and missing group names fall back to FormGroup constants.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.atoms.RadioButtonAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.RadioButtonAtom

open class RadioButtonAtomConverter<T : RadioButtonAtom, M : RadioButtonAtomModel> : BaseAtomicConverter<T, M>() {
    override fun convert(transferObject: T?): M {
        val model = super.convert(transferObject)

        if (transferObject != null) {
            // state and initialValue read the same nullable source, so a new model starts with its
            // current value equal to its initial one. For example, a null state gives false for
            // both.
            model.state = transferObject.state ?: false
            model.enabled = transferObject.enabled
            model.fieldKey = transferObject.fieldKey
            model.actionModel = ActionConverter().convertNullableAction(transferObject.action)
            model.fieldValue = transferObject.fieldValue
            // The two group names default to different FormGroup entries: DEFAULTRADIOGROUP for
            // radioGroupName and default for groupName below.
            model.radioGroupName = transferObject.radioGroupName ?: FormGroup.DEFAULTRADIOGROUP.toString()
            model.initialValue = transferObject.state ?: false
            model.groupName = transferObject.groupName ?: FormGroup.default.toString()
        }

        return model
    }

    override fun getModel(): M {
        // A subclass that narrows M needs to override this, because the object built here is
        // always a plain RadioButtonAtomModel.
        return RadioButtonAtomModel() as M
    }
}
