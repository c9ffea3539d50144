/*
 * Builds a close-button model for a notification. The image is always a fixed close icon on a
 * freshly created "image" atom, whatever the transfer object holds. The colour and the action are
 * copied from the transfer object.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.NotificationCloseButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.NotificationCloseButtonMolecule

class NotificationCloseButtonMoleculeConverter:
    BaseAtomicConverter<NotificationCloseButtonMolecule, NotificationCloseButtonMoleculeModel>() {

    override fun getModel(): NotificationCloseButtonMoleculeModel {
        return NotificationCloseButtonMoleculeModel()
    }

    override fun convert(transferObject: NotificationCloseButtonMolecule?): NotificationCloseButtonMoleculeModel {
        return super.convert(transferObject).apply {
            transferObject?.let { obj ->
                closeImage = ImageAtomConverter().convert(ImageAtom().apply { moleculeName = "image" })
                    ?.apply {
                        // Assigned only if the image converter returned a model; otherwise
                        // closeImage stays null.
                        this.image = "ic_close_notification"
                    }
                // A null colour leaves the model's existing colour in place instead of clearing
                // it.
                obj.color?.let {
                    this.color = it
                }
                this.action = ActionConverter().convertNullableAction(obj.action)
            }
        }
    }

}
