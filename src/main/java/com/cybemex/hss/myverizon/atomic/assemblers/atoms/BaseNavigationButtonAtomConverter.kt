/*
 * Converts a navigation button transfer object into its model. It copies the action (through
 * ActionConverter), the color and the accessibility text onto the model returned by the base
 * converter. The image and label navigation converters extend it and each add one field.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.BaseNavigationButtonAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.BaseNavigationButtonAtom

open class BaseNavigationButtonAtomConverter<T: BaseNavigationButtonAtom, M: BaseNavigationButtonAtomModel>: BaseAtomicConverter<T, M>() {

    override fun getModel(): M {
        // The cast to M is unchecked, so it cannot fail here; subclasses whose model type is
        // narrower override this method.
        return BaseNavigationButtonAtomModel() as M
    }

    override fun convert(transferObject: T?): M {
        val model = super.convert(transferObject)
        transferObject?.let {
            model.action = ActionConverter().convertNullableAction(transferObject.action)
            model.color = it.color
            model.accessibilityText = it.accessibilityText
        }
        return model
    }

}
