/*
 * Turns list items whose molecule is named "listLVRBBdy" into rows that hold a
 * ListLeftVariableRadioButtonBodyTextMoleculeView. onCreateViewHolder builds the view through
 * ViewHelper, gives it a fixed id and passes it through getDelegateViewWithMatchParentParams, and
 * the view holder finds it again by that id. onBindViewHolder then styles the row and the molecule
 * view for one position.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableRadioButtonBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListLeftVariableRadioButtonBodyTextMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class ListLeftVariableRadioButtonBodyTextMoleculeAdapterDelegate(
    isList: Boolean,
    atomicFormValidator: AtomicFormValidator?
) : BaseAdapterDelegate<List<DelegateModel>>(
    isList,
    atomicFormValidator
) {

    /**
     * Returns true only when the item has a molecule whose name is non-null and equals
     * "listLVRBBdy" ignoring case, so "LISTLVRBBDY" also matches. A null molecule or a null name
     * reaches the final false.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {

        items[position].molecule?.let {
            it.moleculeName?.let {
                return it.equals(
                    "listLVRBBdy",
                    true
                )
            }
        }
        return false
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Both casts assume the adapter sends this delegate only positions it claimed in
        // isForViewType; any other holder or model type throws ClassCastException.
        val viewHolder = holder as ListLeftVariableRadioButtonBodyTextMoleculeViewHolder
        val merchModel = items[position].molecule as ListLeftVariableRadioButtonBodyTextMoleculeModel
        val additionalStyles = items[position]
        // The whole DelegateModel, not just the molecule, drives the row-level styling on the
        // outer itemView, while applyStyle below works on the inner molecule view.
        applyItemLevelStyling(
            context,
            additionalStyles,
            viewHolder.itemView
        )
        viewHolder.listLeftVariableRadioButtonBodyTextMoleculeView.applyStyle(
            merchModel
        )
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The validator given to the base class is handed on here. A null view from getView throws
        // NullPointerException at the !!.
        val view = ViewHelper.getView("listLVRBBdy", context, atomicFormValidator)!!
        // The view holder looks up the molecule view by this id, so the two ids must stay the
        // same.
        view.id = R.id.list_left_variable_radiobutton_body_text_molecule_adapter_delegate
        return ListLeftVariableRadioButtonBodyTextMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                view
            )
        )
    }

    class ListLeftVariableRadioButtonBodyTextMoleculeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val listLeftVariableRadioButtonBodyTextMoleculeView: ListLeftVariableRadioButtonBodyTextMoleculeView =
            itemView.findViewById(
                R.id.list_left_variable_radiobutton_body_text_molecule_adapter_delegate
            )
    }
}
