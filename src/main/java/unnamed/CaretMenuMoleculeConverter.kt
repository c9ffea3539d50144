/*
 * Converts a caret links block into a caret menu model. Each caret link becomes a button model
 * through its own ButtonAtomConverter, and the title goes through LabelAtomConverter. convert
 * casts its input and delegates to convertCaretMenu, whose cast expects the base conversion to
 * return the CaretMenuMoleculeModel from getModel.
 */
package unnamed

import com.cybemex.atomic.models.molecules.CaretMenuMoleculeModel
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ButtonAtomConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class CaretMenuMoleculeConverter : BaseAtomicConverter<BaseTransferObject, BaseModel>(){
    fun createModel(): CaretMenuMoleculeModel = CaretMenuMoleculeModel()

    fun convertCaretMenu(transferObj: CaretLinksBlock?): CaretMenuMoleculeModel {
        val model = super.convert(transferObj) as CaretMenuMoleculeModel

        transferObj?.let {
            val caretLinks = mutableListOf<ButtonAtomModel>()

            // A null link list gives the menu an empty list, and links keep their input order.
            it.caretLinks?.forEach { action ->
                caretLinks.add(ButtonAtomConverter<ButtonAtom, ButtonAtomModel>().convert(action))
            }

            model.caretLinks = caretLinks

            model.title = LabelAtomConverter().convert(it.title)
        }

        return model
    }

    override fun getModel(): BaseModel {
        return createModel()
    }

    override fun convert(transferObj: BaseTransferObject?): BaseModel {
        // Null passes through, while other transfer types throw ClassCastException.
        val obj = transferObj as CaretLinksBlock?
        return convertCaretMenu(obj)
    }
}
