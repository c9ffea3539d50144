/*
 * Renders a drop-down whose options each own a list of child molecules, and on each selection
 * rewrites the adapter's item list so the new option's children replace the previous option's.
 * Binding styles the view and installs a fresh listener that captures this bind's model, items,
 * position and onUpdate. Selection state lives in the drop-down model as selectedItem and
 * prevSelectedItem, which the listener reads and rewrites. After the list change it moves form
 * fields from old to new children in the validator and revalidates the form.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.DropDownListItemMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.UpdateAdapterListUtil
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.molecules.DropDownListItemMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormFieldContainer

open class DropDownListItemMoleculeAdapterDelegate(
    isList: Boolean, atomicFormValidator: AtomicFormValidator?
) :
    BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.moleculeName?.equals("dropDownListItem", true) ?: false
    }

    override fun onCreateViewHolder(
        context: Context, items: List<DelegateModel>, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = ViewHelper.getView("dropDownListItem", context, atomicFormValidator)!!
        view.id = R.id.molecule_drop_down_list_item_molecule_view
        return MoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    /**
     * Does all the binding; the five-argument overload below is empty, so a caller that invokes
     * only that one gets no styling and no listener.
     */
    override fun onBindViewHolder(
        context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder,
        payloads: List<Any>, onUpdate: ((UpdateAdapterListUtil.AdapterAction, Int, Int) -> Unit)?
    ) {
        val vh = (holder as MoleculeViewHolder)
        val model = items[position].molecule as DropDownListItemMoleculeModel
        applyItemLevelStyling(context, items[position], vh.itemView)
        vh.dropDownView.applyStyle(model)
        // On selection, the molecules of the previous choice are swapped for those of the new one
        // and their form fields are moved from one to the other in the validator.
        vh.dropDownView.dropDownAtomView?.dropDown?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, pos: Int, id: Long
                ) {
                    val dropDownModel = model.dropDown
                    dropDownModel?.let {
                        // Indices shift only when the choice changes: with selectedItem 1 and pos
                        // 2, prevSelectedItem becomes 1 and selectedItem 2; a repeat of pos 1
                        // leaves both as they were.
                        if (it.selectedItem != pos) {
                            it.prevSelectedItem = it.selectedItem
                            it.selectedItem = pos
                        }
                        ViewHelper.updateLiveData(
                            context, ClickLiveDataObject(vh.dropDownView, model.dropDown)
                        )
                        // Children to remove come from the previous option, or none when
                        // prevSelectedItem is -1 or past the end of molecules; with three option
                        // lists and prevSelectedItem 1 this is molecules[1].
                        var lastInsertedMolecules =
                            if (it.prevSelectedItem != -1 && it.prevSelectedItem < (model.molecules?.size
                                    ?: 0)
                            ) {
                                model.molecules?.get(it.prevSelectedItem)?.toMutableList()
                            } else {
                                null
                            }
                        // A selection at or beyond the number of option lists inserts nothing; a
                        // null molecules list counts as size 0.
                        val moleculesToInsert =
                            if (it.selectedItem >= (model.molecules?.size ?: 0)) {
                                null
                            } else {
                                model.molecules?.get(
                                    it.selectedItem
                                )?.toMutableList()
                            }
                        UpdateAdapterListUtil.updateContent(
                            items as MutableList<DelegateModel>, moleculesToInsert, lastInsertedMolecules,
                            UpdateAdapterListUtil.AdapterAction.UPDATE_ALL, position
                        )
                        // Runs after updateContent has changed items, so the owner refreshes
                        // against the new list; skipped if no onUpdate was supplied.
                        onUpdate?.invoke(UpdateAdapterListUtil.AdapterAction.UPDATE_ALL, 0, 0)

                        vh.dropDownView.dropDownAtomView?.updateValidState()
                        // With the current choice stored as previous, a later callback with the
                        // same position treats the current children as both the ones to remove and
                        // the ones to insert.
                        it.prevSelectedItem = it.selectedItem
                        (lastInsertedMolecules)?.forEach {
                            if (it.molecule is FormFieldContainer) {
                                atomicFormValidator?.let { atomicFormValidator ->
                                    (it.molecule as FormFieldContainer).unregisterField(
                                        atomicFormValidator
                                    )
                                }
                            }
                        }

                        moleculesToInsert?.forEach {
                            if (it.molecule is FormFieldContainer) {
                                atomicFormValidator?.let { atomicFormValidator ->
                                    (it.molecule as FormFieldContainer).registerField(
                                        atomicFormValidator
                                    )
                                }
                            }
                        }

                        // Runs once after both loops, so it sees the new option's fields and not
                        // the old one's.
                        atomicFormValidator?.validateFields()

                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {

    }

    class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dropDownView =
            itemView.findViewById(R.id.molecule_drop_down_list_item_molecule_view) as DropDownListItemMoleculeView
    }
}
