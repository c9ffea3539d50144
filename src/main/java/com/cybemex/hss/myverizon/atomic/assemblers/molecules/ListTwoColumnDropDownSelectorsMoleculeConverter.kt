/*
 * Builds a ListTwoColumnDropDownSelectorsMoleculeModel that holds two drop-down models, one per
 * column. After the base convert, both drop-downs go through the generic DropDownAtomConverter,
 * fixed to the DropDownAtom/DropDownAtomModel type pair. A null input leaves the model as the base
 * returned it.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.DropDownAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ListTwoColumnDropDownSelectorsMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.DropDownAtom
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ListTwoColumnDropDownSelectorsMolecule

class ListTwoColumnDropDownSelectorsMoleculeConverter :
    BaseAtomicConverter<ListTwoColumnDropDownSelectorsMolecule, ListTwoColumnDropDownSelectorsMoleculeModel>() {

    override fun getModel(): ListTwoColumnDropDownSelectorsMoleculeModel =
        ListTwoColumnDropDownSelectorsMoleculeModel()

    override fun convert(
        to: ListTwoColumnDropDownSelectorsMolecule?
    ): ListTwoColumnDropDownSelectorsMoleculeModel =
        super.convert(to).also { model ->
            to?.let {
                model.apply {
                    // The right drop-down is set before the left, but each uses its own converter
                    // instance, so this order has no effect on the result.
                    this.rightDropDown =
                        DropDownAtomConverter<DropDownAtom, DropDownAtomModel>().convert(to.rightDropDown)
                    this.leftDropDown =
                        DropDownAtomConverter<DropDownAtom, DropDownAtomModel>().convert(to.leftDropDown)
                }
            }
        }
}
