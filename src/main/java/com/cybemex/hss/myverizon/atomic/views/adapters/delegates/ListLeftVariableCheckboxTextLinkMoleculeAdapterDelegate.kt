/*
 * Shows list items whose molecule is named "listLVCB" in a RecyclerView. onCreateViewHolder builds
 * the view through ViewHelper, passing the form validator, and gives it a fixed id. The view
 * holder finds the view by that id, and onBindViewHolder styles the row and then the molecule from
 * the item's model. No listeners are set here.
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
import com.cybemex.hss.myverizon.atomic.views.molecules.ListLeftVariableCheckboxTextLinkMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

class ListLeftVariableCheckboxTextLinkMoleculeAdapterDelegate(isList: Boolean, atomicFormValidator: AtomicFormValidator?) :
    BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The match ignores case. A null molecule or moleculeName gives false.
        return items[position].molecule?.moleculeName.equals("listLVCB", ignoreCase = true)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The !! makes a null result from ViewHelper.getView throw NullPointerException at holder
        // creation.
        val molecule = ViewHelper.getView("listLVCB", context, atomicFormValidator)!!
        // This id must match the one the view holder looks up. A mismatch makes its non-null
        // property receive null and throw.
        molecule.setId(R.id.list_left_variable_checkboxTextLink_molecule_adapter_delegate)

        return ListLeftVariableCheckboxTextLinkMoleculeViewHolder(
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
        val viewholder = holder as ListLeftVariableCheckboxTextLinkMoleculeViewHolder
        // The cast assumes a "listLVCB" item carries a
        // ListLeftVariableCheckboxTextLinkMoleculeModel. Otherwise it throws ClassCastException.
        val data = items[i].molecule as ListLeftVariableCheckboxTextLinkMoleculeModel
        val delegateModel: DelegateModel = items[i]
        applyItemLevelStyling(context, delegateModel, viewholder.itemView)
        // Item-level styling is applied to the wrapper first, then the molecule styles itself from
        // the model.
        viewholder.listLVCBMoleculeView.applyStyle(data)
    }


    class ListLeftVariableCheckboxTextLinkMoleculeViewHolder(
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {
        val listLVCBMoleculeView: ListLeftVariableCheckboxTextLinkMoleculeView =
            itemView.findViewById(R.id.list_left_variable_checkboxTextLink_molecule_adapter_delegate)

    }
}
