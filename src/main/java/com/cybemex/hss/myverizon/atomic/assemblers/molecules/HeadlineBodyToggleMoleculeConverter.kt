/*
 * Turns a headline-body-toggle transfer object into its model. The nested headline-body and toggle
 * each go through their own converters, and a missing headline-body style defaults to ITEM.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ToggleAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.HeadLineBodyStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadlineBodyToggleMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.HeadlineBodyToggleMolecule

open class HeadlineBodyToggleMoleculeConverter<T : HeadlineBodyToggleMolecule, M : HeadlineBodyToggleMoleculeModel> :
    BaseAtomicConverter<T, M>() {
    /**
     * Always creates the plain HeadlineBodyToggleMoleculeModel; subclasses with a narrower M still
     * get this class unless they override getModel.
     */
    override fun getModel(): M = HeadlineBodyToggleMoleculeModel() as M

    override fun convert(transferObject: T?): M {
        val model = super.convert(transferObject) as HeadlineBodyToggleMoleculeModel
        transferObject?.let {
            model.headlineBody = HeadlineBodyMoleculeConverter().convert(it.headlineBody)
            // This runs after conversion, so a style sent in the payload is kept. If headlineBody
            // is null, both the check and the assignment do nothing.
            if (model.headlineBody?.style == null) {
                model.headlineBody?.style = HeadLineBodyStyle.ITEM.toString()
            }
            model.toggle = ToggleAtomConverter().convert(it.toggle)
        }
        return model as M
    }
}
