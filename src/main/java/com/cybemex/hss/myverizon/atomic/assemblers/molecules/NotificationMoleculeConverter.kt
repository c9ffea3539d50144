/*
 * Converts a notification transfer object into a NotificationMoleculeModel. Labels, the button,
 * the logo and the close button each go through their own converters. Unset styling then falls
 * back to white text, small body fonts and a tiny transparent button with a white border. A nested
 * notificationMolecule is converted by calling convert recursively. For "pollingNotification"
 * molecules with a nested model, the polling settings are copied onto the nested model, and that
 * nested model is returned in place of the outer one.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ButtonAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.ButtonSize
import com.cybemex.hss.myverizon.atomic.models.FontStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.NotificationMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.NotificationMolecule

class NotificationMoleculeConverter : BaseAtomicConverter<NotificationMolecule, NotificationMoleculeModel>() {

    override fun getModel(): NotificationMoleculeModel {
        return NotificationMoleculeModel()
    }

    override fun convert(transferObject: NotificationMolecule?): NotificationMoleculeModel {
        return super.convert(transferObject).apply {
            transferObject?.let { obj ->
                verizonUpImageLogo = ImageAtomConverter().convert(ImageAtom().apply { moleculeName = "image" })
                    .apply { if (this?.image == null) this?.image = "verizonuplogoheaderwhite.png" }
                // Each default below is applied only when the converter returned a model and that
                // field is still null, so server-supplied values win.
                topLabel = LabelAtomConverter().convert(obj.topLabel)
                    .apply { if (this?.textColor == null) this?.textColor = "white" }
                topAction = ActionConverter().convertNullableAction(obj.topAction)
                headline = LabelAtomConverter().convert(obj.headline)
                    .apply { if (this?.fontStyle == null) this?.fontStyle = FontStyle.BOLDBODYSMALL.toString() }
                    .apply { if (this?.textColor == null) this?.textColor = "white" }
                body = LabelAtomConverter().convert(obj.body)
                    .apply { if (this?.fontStyle == null) this?.fontStyle = FontStyle.REGULARBODYSMALL.toString() }
                    .apply { if (this?.textColor == null) this?.textColor = "white" }
                // The four chained applies each fill one unset field. For example, a button with
                // no fillColor ends with fillColor "transparent", while a given borderColor is
                // kept.
                button = ButtonAtomConverter<ButtonAtom, ButtonAtomModel>().convert(obj.button)
                    .apply { if (this?.size == null) this?.size = ButtonSize.TINY.toString() }
                    .apply { if (this?.borderColor == null) this?.borderColor = "white" }
                    .apply { if (this?.textColor == null) this?.textColor = "white" }
                    .apply { if (this?.fillColor == null) this?.fillColor = "transparent" }
                // The close button's image is always the fixed close icon set by
                // NotificationCloseButtonMoleculeConverter.
                closeButton = NotificationCloseButtonMoleculeConverter().convert(obj.closeButton)
                alwaysShowTopLabel = obj.alwaysShowTopLabel
                collapseTime = obj.collapseTime
                initiallyCollapsed = obj.initiallyCollapsed
                pages = obj.pages
                pollingInterval = obj.pollingInterval
                pollingPageType = obj.pollingPageType
                // Runs the full conversion on the child, so the child gets the same defaults and
                // may have its own nested model.
                notificationMolecule = obj.notificationMolecule?.let { nested -> convert(nested) }
            }
        }.let {
            // The name check ignores case. Given "PollingNotification" with a nested model, the
            // caller receives the nested model carrying the outer pollingInterval and
            // pollingPageType, and the outer labels and button are dropped. In every other case
            // the outer model is returned unchanged.
            val notificationMolecule = it.notificationMolecule
            if (notificationMolecule != null && it.moleculeName.equals("pollingNotification", true)) {
                notificationMolecule.apply {
                    pollingInterval = it.pollingInterval
                    pollingPageType = it.pollingPageType
                }
            } else it
        }
    }

}
