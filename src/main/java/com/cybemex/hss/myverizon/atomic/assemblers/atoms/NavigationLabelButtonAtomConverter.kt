/*
 * Converts a navigation label button: the parent copies the action, color and accessibility text,
 * and this subclass adds the title.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.models.atoms.NavigationLabelButtonAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.NavigationLabelButtonAtom

class NavigationLabelButtonAtomConverter: BaseNavigationButtonAtomConverter<NavigationLabelButtonAtom, NavigationLabelButtonAtomModel>() {

    override fun getModel(): NavigationLabelButtonAtomModel {
        // Returns the concrete model, so the parent's cast of a plain base model to this type is
        // not used.
        return NavigationLabelButtonAtomModel()
    }

    override fun convert(transferObject: NavigationLabelButtonAtom?): NavigationLabelButtonAtomModel {
        val model = super.convert(transferObject)
        transferObject?.let { it ->
            model.title = it.title
        }
        return model
    }

}
