/*
 * Converts a navigation image button: the parent copies the action, color and accessibility text,
 * and this subclass adds the image.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.models.atoms.NavigationImageButtonAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.NavigationImageButtonAtom

class NavigationImageButtonAtomConverter: BaseNavigationButtonAtomConverter<NavigationImageButtonAtom, NavigationImageButtonAtomModel>() {

    override fun getModel(): NavigationImageButtonAtomModel {
        // This override replaces the parent's version, which would cast a plain base model to this
        // type.
        return NavigationImageButtonAtomModel()
    }

    override fun convert(transferObject: NavigationImageButtonAtom?): NavigationImageButtonAtomModel {
        val model = super.convert(transferObject)
        transferObject?.let { it ->
            model.image = it.image
        }
        return model
    }

}
