/*
 * Shows list items whose molecule is named "listLVCBCustom" in a RecyclerView. onCreateViewHolder
 * builds the view and gives it a fixed id, which the view holder uses to find it. Binding happens
 * in the overload that receives updateAction. It styles the row and sets a checkbox click handler.
 * On click, the handler writes the new checked state into the model, updates the eyebrow, runs the
 * validator, publishes a CheckedChangedLiveDataObject and asks for UPDATE_ALL.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableCheckboxTextLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.UpdateAdapterListUtil
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.CheckedChangedLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.molecules.ListLeftVariableCheckboxTextLinkCustomMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

class ListLeftVariableCheckboxTextLinkCustomMoleculeAdapterDelegate(
    isList: Boolean,
    atomicFormValidator: AtomicFormValidator?
) :  BaseAdapterDelegate<List<DelegateModel>>(isList,
    atomicFormValidator
) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The match ignores case, so "LISTLVCBCUSTOM" also matches. A null molecule or null
        // moleculeName gives false, because Kotlin's nullable equals is true only when both sides
        // are null.
        return items[position].molecule?.moleculeName.equals("listLVCBCustom", ignoreCase = true)
    }
    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup

    ): RecyclerView.ViewHolder {
        val molecule = ViewHelper.getView("listLVCBCustom", context, atomicFormValidator)!!
        // This id must equal the one the view holder looks up. Otherwise findViewById yields null
        // into a non-null property, and creating the holder throws.
        molecule.id = R.id.list_left_variable_checkboxTextLink_custom_molecule_adapter_delegate

        return ListLeftVariableCheckboxTextLinkCustomMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                molecule
            )
        )
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
        updateAction: ((UpdateAdapterListUtil.AdapterAction, Int?, Int?) -> Unit)?
    ) {
        // Both casts assume an item accepted by isForViewType carries a
        // ListLeftVariableCheckboxTextLinkMoleculeModel. Any other model type throws
        // ClassCastException.
        val viewholder: ListLeftVariableCheckboxTextLinkCustomMoleculeViewHolder = holder as ListLeftVariableCheckboxTextLinkCustomMoleculeViewHolder
        val data = (items[i].molecule as ListLeftVariableCheckboxTextLinkMoleculeModel)
        val delegateModel: DelegateModel = items[i]
        applyItemLevelStyling(context, delegateModel, viewholder.itemView)
        viewholder.listLVCBMoleculeView.applyStyle(data)
        // Each bind replaces the listener, so a recycled holder reacts only for the item it was
        // bound to last, using that bind's data and updateAction.
        viewholder.listLVCBMoleculeView.checkboxAtomView.setOnClickListener {
            viewholder.listLVCBMoleculeView.checkboxAtomView.animateCheckMark(viewholder.listLVCBMoleculeView.checkboxAtomView.isChecked)
            // The model is written before showHideEyebrow(data) and the UPDATE_ALL request, so
            // both see the new state. If checkBoxAtom is null, the write is skipped and the state
            // stays only in the view.
            data.checkBoxAtom?.isChecked = viewholder.listLVCBMoleculeView.checkboxAtomView.isChecked
            viewholder.listLVCBMoleculeView.showHideEyebrow(data)
            atomicFormValidator?.validateFields()

            ViewHelper.updateLiveData(
                context,
                CheckedChangedLiveDataObject(
                    viewholder.listLVCBMoleculeView.checkboxAtomView,
                    data.checkBoxAtom, viewholder.listLVCBMoleculeView.checkboxAtomView.isChecked,
                    data.checkBoxAtom?.getValueMap()))
            updateAction?.invoke(
                UpdateAdapterListUtil.AdapterAction.UPDATE_ALL,
                0,
                0
            )
        }
    }


    class ListLeftVariableCheckboxTextLinkCustomMoleculeViewHolder(
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {
        val listLVCBMoleculeView: ListLeftVariableCheckboxTextLinkCustomMoleculeView =
            itemView.findViewById(R.id.list_left_variable_checkboxTextLink_custom_molecule_adapter_delegate)

    }

}
