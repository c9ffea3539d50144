/*
 * Adapts the edit text conversion to a card entry field. Both convert overloads, the one for
 * EditTextAtom and the generic one for BaseTransferObject, cast their input to FormEditText and
 * end in convertEntryField. That method adds no fields of its own and relies on the parent
 * conversion returning the CardEntryFieldModel that getModel supplies.
 */
package unnamed

import com.cybemex.atomic.models.molecules.CardEntryFieldModel
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.EditTextAtomConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.EditTextAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.EditTextAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class CardEntryFieldConverter: EditTextAtomConverter<EditTextAtom, EditTextAtomModel>() {

    fun createModel(): CardEntryFieldModel = CardEntryFieldModel()

    fun convertEntryField(transferObj: FormEditText?): CardEntryFieldModel {
        return super.convert(transferObj) as CardEntryFieldModel
    }

    override fun getModel(): EditTextAtomModel {
        return createModel()
    }

    override fun convert(transferObj: EditTextAtom?): EditTextAtomModel {
        val obj = transferObj as FormEditText?
        return convertEntryField(obj)
    }

    override fun convert(transferObj: BaseTransferObject?): BaseModel {
        // Null passes through, while a transfer object of any other type throws
        // ClassCastException.
        val obj = transferObj as FormEditText?
        return convertEntryField(obj)
    }
}
