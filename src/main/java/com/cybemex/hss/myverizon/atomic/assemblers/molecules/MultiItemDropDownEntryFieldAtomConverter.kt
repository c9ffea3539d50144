package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.models.atoms.MultiItemDropDownEntryFieldAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.MultiItemDropDownEntryFieldAtom

open class MultiItemDropDownEntryFieldAtomConverter :
    DropDownAtomConverter<MultiItemDropDownEntryFieldAtom, MultiItemDropDownEntryFieldAtomModel>() {

    override fun getModel(): MultiItemDropDownEntryFieldAtomModel =
        MultiItemDropDownEntryFieldAtomModel()

    override fun convert(atom: MultiItemDropDownEntryFieldAtom?): MultiItemDropDownEntryFieldAtomModel {
        return super.convert(atom).also { model ->
            atom?.let {
                // Null lists become fresh empty lists, so the clear, add and removeAt calls below
                // always have a list to work on.
                model.components = atom.components?.map { it?.map { item -> item ?: "" } ?: listOf() } ?: arrayListOf()
                model.selectedIndexes = atom.selectedIndexes?.map { it ?: 0 }?.toMutableList() ?: arrayListOf()
                model.delimiters = atom.delimiters?.map { it ?: "" }?.toMutableList() ?: arrayListOf()

                //If the server returns no components, clear the selections.
                if (model.components.isEmpty()) {
                    model.selectedIndexes.clear()
                } else if (model.selectedIndexes.isNotEmpty() &&
                    model.selectedIndexes.size != model.components.size
                ) {
                    // Selections are padded or cut to one per component. For example, 3 components
                    // with [2] become [2, 0, 0]. An empty selection list is left empty.
                    if (model.selectedIndexes.size < model.components.size) {
                        //Selections count mismatched, add 0 to the end of the list.
                        repeat(model.components.size - model.selectedIndexes.size) {
                            model.selectedIndexes.add(0)
                        }
                    } else {
                        //Selections count mismatched, truncate the end of the list.
                        repeat(model.selectedIndexes.size - model.components.size) {
                            // initialValue is copied only after this padding or cutting. A
                            // normalized list therefore does not count as a change.
                            model.selectedIndexes.removeAt(model.selectedIndexes.size - 1)
                        }
                    }
                }

                //Creates a copy of the initial selections to determine if anything has changed.
                model.initialValue = model.selectedIndexes.toMutableList()

                //If there are no components, clear the delimiters.
                if (model.components.isEmpty()) {
                    model.delimiters.clear()
                } else {
                    //Should only offer delimiters between the components, so there
                    //should be one less delimiter than there is components.
                    if (model.delimiters.size != model.components.size - 1) {
                        // There is one delimiter per gap. For example, 3 components with ["-"]
                        // become ["-", " "]. A single component ends with no delimiters.
                        if (model.delimiters.size < model.components.size - 1) {
                            //Delimiter count mismatched, add " " to the end of the list.
                            repeat(model.components.size - 1 - model.delimiters.size) {
                                model.delimiters.add(" ")
                            }
                        } else {
                            //Delimiter count mismatched, truncate the end of the list.
                            repeat(model.delimiters.size - (model.components.size - 1)) {
                                model.delimiters.removeAt(model.delimiters.size - 1)
                            }
                        }
                    }
                }
            }
        }
    }
}
