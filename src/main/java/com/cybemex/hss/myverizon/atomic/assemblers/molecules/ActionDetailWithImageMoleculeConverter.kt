/*
 * Converts an ActionDetailWithImageMolecule by running the base atomic conversion. Its nested
 * headline-body-button molecule and image atom are then handed to their own converters.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.ActionDetailWithImageMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ActionDetailWithImageMolecule

open class ActionDetailWithImageMoleculeConverter :
    BaseAtomicConverter<ActionDetailWithImageMolecule, ActionDetailWithImageMoleculeModel>() {

    public override fun getModel(): ActionDetailWithImageMoleculeModel {
        return ActionDetailWithImageMoleculeModel()
    }

    override fun convert(transferObject: ActionDetailWithImageMolecule?): ActionDetailWithImageMoleculeModel {
        val assembledObject = super.convert(transferObject)
        // Nested parts are converted only when a transfer object exists. Each call creates new
        // nested converters rather than reusing instances.
        transferObject?.let {
            assembledObject.headlineBodyButton =
                    HeadlineBodyButtonMoleculeConverter().convert(transferObject.headlineBodyButton)
            assembledObject.image = ImageAtomConverter().convert(transferObject.image)
        }

        return assembledObject
    }
}
