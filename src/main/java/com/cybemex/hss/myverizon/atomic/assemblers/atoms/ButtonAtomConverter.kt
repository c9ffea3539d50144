/*
 * Maps a button transfer object onto a button model field by field. It copies the title, the
 * action, the normal and disabled fill, border and text colors, and the style, size, enabled
 * state, group name and inversion flag.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom

open class ButtonAtomConverter<T: ButtonAtom, M: ButtonAtomModel>: BaseAtomicConverter<T, M>() {

    override fun getModel(): M {
        // This is an unchecked cast to M, so a subclass with a narrower model type needs its own
        // override.
        return ButtonAtomModel() as M
    }

    override fun convert(transferObject: T?): M {
        val model = super.convert(transferObject)
        // When transferObject is null, nothing is copied and the base result is returned as is.
        transferObject?.let {
            model.title = transferObject.title
            model.actionModel = ActionConverter().convertNullableAction(transferObject.action)
            model.fillColor = it.fillColor
            model.borderColor = it.borderColor
            model.textColor = it.textColor
            model.disabledFillColor = it.disabledFillColor
            model.disabledBorderColor = it.disabledBorderColor
            model.disabledTextColor = it.disabledTextColor
            model.style = it.style
            model.size = it.size
            model.enabled = it.enabled
            model.groupName = it.groupName
            model.inverted = it.inverted
        }
        return model
    }

}
