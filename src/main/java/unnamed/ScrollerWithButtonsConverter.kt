/*
 * Converts a ButtonsBlock into a ScrollerWithButtonsMoleculeModel holding one ButtonAtomModel per
 * input button, in input order. The generic convert casts and delegates to
 * convertScrollerWithButtons, which takes its model from the base conversion.
 */
package unnamed

import com.cybemex.atomic.models.molecules.ScrollerWithButtonsMoleculeModel
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ButtonAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

import java.util.ArrayList

class ScrollerWithButtonsConverter : BaseAtomicConverter<BaseTransferObject, BaseModel>() {
    override fun convert(transferObject: BaseTransferObject?): BaseModel {
        // A non-null input of another transfer type throws ClassCastException.
        return convertScrollerWithButtons(transferObject as ButtonsBlock?)
    }

    override fun getModel(): BaseModel = createScrollerWithButtonsModel()

    internal open fun createScrollerWithButtonsModel(): ScrollerWithButtonsMoleculeModel {
        return ScrollerWithButtonsMoleculeModel()
    }

    open fun convertScrollerWithButtons(transferObject: ButtonsBlock?): ScrollerWithButtonsMoleculeModel {
        val scrollerWithButtonsMoleculeModel =
            super.convert(transferObject) as ScrollerWithButtonsMoleculeModel
        // A null block leaves buttons unset, while a block with null buttons gets an empty list,
        // so the two cases differ.
        if (transferObject != null) {
            val list: MutableList<ButtonAtomModel> = ArrayList<ButtonAtomModel>()
            val buttons = transferObject.buttons
            if (buttons != null) {
                for (buttonAtom in buttons) {
                    // A new ButtonAtomConverter is made for each button; two buttons in give two
                    // models out.
                    list.add(ButtonAtomConverter<ButtonAtom, ButtonAtomModel>().convert(buttonAtom))
                }
            }
            scrollerWithButtonsMoleculeModel.buttons = (list)
        }
        return scrollerWithButtonsMoleculeModel
    }
}
